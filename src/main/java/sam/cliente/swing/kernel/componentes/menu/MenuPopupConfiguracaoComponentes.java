/*
 * Offers per-component configuration choices in a popup and writes them into the Aa361 record of
 * the component it was opened on. Handlers resolve the popup invoker to a ComponenteMultitec,
 * either the invoker itself or its direct parent, and do nothing when neither qualifies. Choice
 * items set the shared status field, which configuraObjeto then stores; the delete item instead
 * resets the stored configuration. Failures are reported through TelaErro rather than propagated.
 */
package sam.cliente.swing.kernel.componentes.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.types.PersistSet;
import sam.vo.cas.Aa361;
import sam.vo.cas.Aa3611;

public class MenuPopupConfiguracaoComponentes extends JPopupMenu
{
	/**
	 * These texts double as keys: menu_actionPerformed identifies the clicked item by comparing
	 * its label with them.
	 */
	private final String ITEM_DESABILITADO = "Desabilitado";
	private final String ITEM_INVISIVEL = "Invisivel";
	private final String ITEM_DEFAULT = "Retornar à configuração original";
	
	/**
	 * A null value means the popup gets no delete item.
	 */
	private final String EXCLUIR_DEFAULT;
	
	private JMenuItem mniDesabilitado;
	private JMenuItem mniInvisivel;
	private JMenuItem mniDefault;
	private JMenuItem mniExcluir;
	/**
	 * Chosen status for the next configuraObjeto call; null stands for returning to the original
	 * configuration.
	 */
	private Integer status;

	private ActionListener listnerMenu = new ActionListener()
	{
		public void actionPerformed(ActionEvent e)
		{
			menu_actionPerformed(e);
		}
	};

	private ActionListener listnerExcluir = new ActionListener()
	{
		public void actionPerformed(ActionEvent e)
		{
			excluir_actionPerformed(e);
		}
	};
	
	/**
	 * Items appear in the order default, Desabilitado, Invisivel, delete; the default item exists
	 * whenever either flag is set. For example (true, false, null) yields two items: the default
	 * one and Desabilitado.
	 */
	public MenuPopupConfiguracaoComponentes(boolean permiteDesabilitado,boolean permiteInvisivel,String textoExcluir)
	{
		if (permiteDesabilitado || permiteInvisivel)
		{
			mniDefault = new JMenuItem();
			mniDefault.setText(ITEM_DEFAULT);
			mniDefault.addActionListener(listnerMenu);
			add(mniDefault);
		}
		
		if (permiteDesabilitado)
		{
			mniDesabilitado = new JMenuItem();
			mniDesabilitado.setText(ITEM_DESABILITADO);
			mniDesabilitado.addActionListener(listnerMenu);
			add(mniDesabilitado);
		}
		
		if (permiteInvisivel)
		{
			mniInvisivel = new JMenuItem();
			mniInvisivel.setText(ITEM_INVISIVEL);
			mniInvisivel.addActionListener(listnerMenu);
			add(mniInvisivel);
		}
		
		EXCLUIR_DEFAULT = textoExcluir;
		
		if (EXCLUIR_DEFAULT != null)
		{
			mniExcluir = new JMenuItem();
			mniExcluir.setText(EXCLUIR_DEFAULT);
			mniExcluir.addActionListener(listnerExcluir);
			add(mniExcluir);
		}
	}
	
	protected void menu_actionPerformed(ActionEvent e)
	{
		try
		{
			if (((JMenuItem)e.getSource()).getText().equals(ITEM_DEFAULT))
			{
				status = null;
			}
			else if (((JMenuItem)e.getSource()).getText().equals(ITEM_DESABILITADO))
			{
				status = Aa361.DESABILITADO;
			}
			else if (((JMenuItem)e.getSource()).getText().equals(ITEM_INVISIVEL))
			{
				status = Aa361.INVISIVEL;
			}
			
			// Runs after status is assigned, because configuraObjeto reads the field rather than
			// taking a parameter.
			configuraObjeto();
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex,"Erro ao executar opção do menu PopUp do F11");
		}
	}
	
	protected void excluir_actionPerformed(ActionEvent e)
	{
		try
		{
			// getInvoker is the component passed to show, that is, the one the popup was opened
			// on.
			JComponent objeto = (JComponent)getInvoker();
			
			if (!(objeto instanceof ComponenteMultitec))
			{
				// As in configuraObjeto, a child component hands the action to a direct parent
				// that is a ComponenteMultitec.
				if (objeto == null || objeto.getParent() == null || !(objeto.getParent() instanceof ComponenteMultitec))
				{
					return;
				}
				
				objeto = (JComponent) objeto.getParent();
			}
			
			ComponenteMultitec componente = (ComponenteMultitec)objeto; 
			
			Aa361 configuracao = componente.getConfiguracaoUsuario(true);
			
			// Existindo configuração 
			if (configuracao != null)
			{
				// Clears Aa361vlrini, then resets by component kind: a Spread has its columns
				// reordered by its model and its Aa3611s replaced with an empty set, a TabbedPane
				// has the record marked for deletion, and other components are cleared.
				configuracao.setAa361vlrini(null);
				
				if (componente instanceof Spread)
				{
					((Spread) componente).ordenarColunasPeloModelo();
					
					configuracao.setAa3611s(new PersistSet(Aa3611.class));
				}
				// Se for tabbed pane o configuração é deletado
				else if (componente instanceof TabbedPane)
				{
					configuracao.setDeletar(true);
				}
				// Se for outros componentes o componente é limpo
				else
				{
					componente.limpaComponente();
				}
				
				// Any record left without a status is also marked for deletion before being handed
				// back, whatever the component kind.
				if (configuracao.getAa361status() == null)
				{
					configuracao.setDeletar(true);
				}
				
				componente.setConfiguracaoUsuario(configuracao, true);
			}
			else
			{
				// With no stored configuration only a Spread is touched: its columns are still
				// reordered by the model.
				if (componente instanceof Spread)
				{
					((Spread) componente).ordenarColunasPeloModelo();
				}
			}
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex,"Erro ao executar opção excluir do menu de configuração Pop-Up do F11");
		}
	}

	private void configuraObjeto()
	{
		JComponent objeto = (JComponent)getInvoker();

		if (!(objeto instanceof ComponenteMultitec))
		{
			if (objeto.getParent() == null || !(objeto.getParent() instanceof ComponenteMultitec))
			{
				return;
			}
			
			objeto = (JComponent) objeto.getParent();
		}
		
		ComponenteMultitec componente = (ComponenteMultitec)objeto;

		Aa361 configuracao = componente.getConfiguracaoUsuario(true);

		// A missing record is created, so even choosing the default item (null status) writes a
		// new record to the component.
		if (configuracao == null)
		{
			configuracao = new Aa361();
		}
		
		configuracao.setAa361status(status);
		
		componente.setConfiguracaoUsuario(configuracao, true);
	}
}
