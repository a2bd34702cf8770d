/*
 * Common contract for the application's input components: enabling, clearing, showing per-user
 * initial values, and reading or writing the Aa361 user-configuration record, plus Swing methods
 * the components already have. It also shares drawing constants and one FocusableListner instance.
 * That listener lets a component take focus only after a click, until it loses focus again.
 */
package sam.cliente.swing.kernel.componentes;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.border.Border;
import javax.swing.border.LineBorder;

import sam.vo.cas.Aa361;

public interface ComponenteMultitec {
	/**
	 * Pixels per character; ComponenteCustomizado sizes fields with the same factor of 7.
	 */
	public final static int QTD_PIXEL_LETRA = 7;
	public final static Border BORDER_CONFIG_DESABILITADO = new LineBorder(Color.blue, 1);
	public final static Border BORDER_CONFIG_INVISIVEL = new LineBorder(Color.red, 1);
	public final static String TEXT_EXCLUIR_VALOR_DEFAULT = "Excluir valor default";
	public static final Color COR_BUTTON_LIST_SELECIONADO = new Color(176, 216, 255);

	public enum TipoEntidade {MATERIAL, PRODUTO, SERVICO, CLIENTE, FORNECEDOR, TRANSPORTADORA, REPRESENTANTE}; 
	public void setHabilitado(boolean enable);
	public void setHabilitado(boolean enable, Integer tipoEntidade);
	public void exibeValorInicialPorUsuario();
	public void inicializaCampo();
	public void limpaComponente();
	public void modoConfiguracaoUsuario(boolean comMenu, boolean alterarVisibilidade, boolean alterarHabilitado);
	public void setConfiguracaoUsuario(Aa361 aa361, boolean ativo);
	public Aa361 getConfiguracaoUsuario(boolean todas);
	
	public void setVisible(boolean b);
	
	public void setEnabled(boolean b);
	
	public void setBorder(Border border);
	
	public void addMouseListener(MouseListener l);
	
	public void setTabbedPaneInstaled(TabbedPaneInstaled t);

	public TabbedPaneInstaled getTabbedPaneInstaled();


	
	public static final FocusableListner focusableListner = new FocusableListner(); 
	
	/**
	 * A click makes the component focusable, focuses it and starts listening for focus loss. On
	 * loss the component becomes unfocusable again and the listener detaches, so keyboard
	 * traversal skips it until the next click.
	 */
	public static class FocusableListner implements MouseListener, FocusListener  {
		@Override
		public void mouseClicked(MouseEvent e) {
			e.getComponent().setFocusable(true);
			e.getComponent().requestFocus();
			e.getComponent().addFocusListener(this);
		}

		@Override
		public void mouseEntered(MouseEvent e) {}
		@Override
		public void mouseExited(MouseEvent e) {}
		@Override
		public void mousePressed(MouseEvent e) {}
		@Override
		public void mouseReleased(MouseEvent e) {}

		@Override
		public void focusGained(FocusEvent e) {}
		@Override
		public void focusLost(FocusEvent e) {
			e.getComponent().setFocusable(false);
			e.getComponent().removeFocusListener(this);
		}
	}
	
}
