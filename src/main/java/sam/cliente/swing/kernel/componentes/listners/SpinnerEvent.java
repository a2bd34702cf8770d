package sam.cliente.swing.kernel.componentes.listners;

import java.awt.Component;

/**
 * @Esta classe deve conter conteudo do evento disparado por um componente
 * spinner em situações de alterações
 */

public class SpinnerEvent
{
    
    private Number newValue;
    private Number oldValue;
    private Component component;

    /**
     * The old value comes first, so calls must not swap the order; both values may be null and are
     * stored without checks.
     */
    public SpinnerEvent(Number oldValue,Number newValue,Component component)
    {
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.component = component;
    }


    public Number getNewValue()
    {
        return newValue;
    }


    public Number getOldValue()
    {
        return oldValue;
    }

    public Component getComponent()
    {
        return component;
    }


}
