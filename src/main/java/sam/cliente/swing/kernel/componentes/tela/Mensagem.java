/*
 * Shows modal option dialogs over the main frame, built from custom Button components instead of
 * JOptionPane's own buttons. Each button's listener stores its index in a static field and
 * disposes the dialog, and exibirMensagem returns that stored index once the dialog closes. The
 * last message's text, type and buttons are kept in static fields that every call overwrites.
 */
package sam.cliente.swing.kernel.componentes.tela;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;

import sam.cliente.swing.kernel.componentes.Button;
import sam.kernel.TipoMensagem;
import sam.vo.VariaveisDoSistemaVO;

public class Mensagem extends JOptionPane {
	// Botões da última mensagem exibida; usados pelo atalho de teclado
	private static Button[] botoes = null;

	/**
	 * Index of the clicked button, reset to -1 before each dialog; it stays -1 when the dialog is
	 * closed without a click.
	 */
	private static int opcaoSelecionada = -1;
	private static String msg;
	private static TipoMensagem ultTipo;
	
	public static int exibirMensagem(String msg){
		return exibirMensagem (msg, TipoMensagem.INFORMATION);

	}

	public static int exibirMensagem(String msg, TipoMensagem tipo) {
		return exibirMensagem (msg, tipo, 0);

	}

	public static int exibirMensagem(String msg, TipoMensagem tipo, int opcaoDefault) {
		// Questions default to the two buttons "Sim" and "Não"; every other type gets a single
		// "Ok".
		return exibirMensagem(msg, tipo, opcaoDefault, (tipo == TipoMensagem.QUESTION ? new String[] {"Sim","Não"} : new String[] {"Ok"}));		
	}


	public static int exibirMensagem(String msg, TipoMensagem tipo, int opcaoDefault, String[] textosDosBotoes) {
		// An out-of-range default falls back to the first button, so with two buttons and
		// opcaoDefault 3 the first button gets focus.
		if (opcaoDefault > textosDosBotoes.length - 1)
			opcaoDefault = 0;

		int optionType = (tipo == TipoMensagem.QUESTION ? JOptionPane.YES_NO_OPTION : JOptionPane.DEFAULT_OPTION);
		opcaoSelecionada = -1;

		botoes = getBotoesPeloTipo(textosDosBotoes);
		ultTipo = tipo;
		int messageType;
	    if (tipo == TipoMensagem.QUESTION)
	    	messageType = JOptionPane.QUESTION_MESSAGE;
	    else if (tipo == TipoMensagem.WARNING)
	    	messageType = JOptionPane.WARNING_MESSAGE;
	    else if (tipo == TipoMensagem.INFORMATION)
	    	messageType = JOptionPane.INFORMATION_MESSAGE;
	    else
	    	messageType = JOptionPane.ERROR_MESSAGE;

		

        // Modal bloqueando a janela principal
        Mensagem.msg = msg;
        // The value returned by showOptionDialog is ignored, because the choice arrives through
        // MessageAction.
        JOptionPane.showOptionDialog(VariaveisDoSistemaVO.getInstance().getFramePrincipal(), msg, "SAM", optionType, messageType, null, botoes, botoes[opcaoDefault]);
        // Se a pergunta for fechada sem escolher um botão, assume a segunda opção
        
		if (messageType == JOptionPane.QUESTION_MESSAGE && opcaoSelecionada == JOptionPane.CLOSED_OPTION) 
			opcaoSelecionada = 1;

		
		return opcaoSelecionada;
	}

	private static Button[] getBotoesPeloTipo(String[] textosDosBotoes) {
		Button jb;
		int i=0;
		if (textosDosBotoes == null)
			textosDosBotoes = new String[] { "Ok" };

		Button[] mensagens = new Button[textosDosBotoes.length];
		// Each button takes the first character of its text that no earlier button used as its
		// mnemonic. For "Sim" and "Não", "Sim" gets 'S' and "Não" gets 'N'; a text whose
		// characters are all taken gets no mnemonic.
		Set<Character> teclasUsadas = new HashSet<Character>();
		for (String mensagem : textosDosBotoes) {
			// An empty text is replaced by a default label.
			if ("".equals(mensagem))
				mensagem = "Botão";
			jb = new Button(mensagem);
			jb.setIgnoreInputVerifier(true);
			// Seta o hotkey apropriado
			for (int j=0; j < mensagem.length(); j++){
				Character ch = mensagem.charAt(j);
				if (!teclasUsadas.contains(ch)){
					teclasUsadas.add(ch);
					//O atalho dos JButton é pelo MNEMONIC
					jb.setMnemonic(ch);
					break;
				}
			}
			// Inclui o evento que seta a opção selecionada
			jb.addActionListener(new MessageAction(i));
			jb.addKeyListener(new KeyAction ());

			mensagens[i] = jb;
			i++;
		}
		return mensagens;
	}


	/**
	 * Clicks every button in the last dialog whose mnemonic equals the pressed key code, so a
	 * hotkey also works without Alt.
	 */
	private static class KeyAction extends KeyAdapter{
		@Override
		public void keyPressed(KeyEvent evt) {
			try {
				for (Button jb:  botoes){
					if (jb.getMnemonic() == evt.getKeyCode())
						jb.doClick();
				}
			}catch(Exception e){
			}
		}
	}

	private static class MessageAction implements ActionListener {
		int opcao = -1;
		Window wAssociado = null;

		public MessageAction (int opc){
			opcao = opc;

		}

		@Override
		public void actionPerformed(ActionEvent evt) {
			try {
				opcaoSelecionada = opcao;
				//Busca a janela que contém o botão disparador
				if (wAssociado == null){
					// The window holding the button is found once on the first click and cached
					// for later clicks.
					wAssociado = getWindowParent((Component) evt.getSource());
				}

				if (wAssociado != null){
		            wAssociado.dispose(); //Fecha a tela após clicar no botão			          
				}
				
				
			}catch(Exception e){
	    		 TelaErro.trataErro(e,"Erro ao executar comando na Tela de mensagens");
			}
		}

		/**
		 * Climbs parent links until one is a Window; returns null if the chain ends first.
		 */
		private Window getWindowParent(Component comp) {
			if (comp.getParent() instanceof Window){
				return (Window) comp.getParent();
			}
			else{
				 if (comp.getParent()!=null){
					 return getWindowParent(comp.getParent());
				 }else{
					return null; 
				 }
				
			}
		}

	}
	
	public static String getMsg() {
		return msg;
	}

	public static TipoMensagem getUltTipo() {
		return ultTipo;
	}

}
