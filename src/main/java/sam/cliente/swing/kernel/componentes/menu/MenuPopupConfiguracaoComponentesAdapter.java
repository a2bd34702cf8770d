/*
 * Mouse listener that opens one shared configuration popup on the component it is attached to;
 * show makes that component the popup's invoker, which the menu's handlers act on.
 */
package sam.cliente.swing.kernel.componentes.menu;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import sam.cliente.swing.kernel.componentes.tela.TelaErro;

public class MenuPopupConfiguracaoComponentesAdapter extends MouseAdapter
{
	private MenuPopupConfiguracaoComponentes menu;
	
	public MenuPopupConfiguracaoComponentesAdapter(boolean permiteDesabilitado,boolean permiteInvisivel, String textoExcluir)
	{
		// When no option is enabled no menu is built and exibirMenu ignores the trigger.
		if (permiteDesabilitado || permiteInvisivel || textoExcluir != null)
		{
			menu = new MenuPopupConfiguracaoComponentes(permiteDesabilitado,permiteInvisivel, textoExcluir);
		}
		else
		{
			menu = null;
		}
	}
	
	public void mousePressed(MouseEvent e) 
	{
		try
		{
			// The popup trigger arrives on press on some platforms and on release on others, so
			// both handlers check it.
			if (e.isPopupTrigger())
				exibirMenu(e);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex,"Erro ao exibir menu de configuração Pop-Up do F11");
		}
	}

	public void mouseReleased(MouseEvent e)
	{
		try
		{
			if (e.isPopupTrigger())
				exibirMenu(e);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex,"Erro ao exibir menu de configuração Pop-Up do F11");
		}
	}

	private void exibirMenu(MouseEvent e)
	{
		if (menu != null)
		{
			menu.show(e.getComponent(), e.getX(), e.getY());
		}
	}
}
