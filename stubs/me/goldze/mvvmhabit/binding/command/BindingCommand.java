// Stand-in for me.goldze.mvvmhabit.binding.command.BindingCommand (MVVMHabit, not served): the command a layout
// binds to a click.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
