/*
 * Modal dialog for building a set of integers by hand: the user types a number, adds it to a list,
 * removes selected entries, and Ok converts the list back into a Set<Integer>. The initial set, or
 * an empty one for null, is shown on open. While editing, the list's item texts are the only
 * store, and numerosConsiderados and adicionouRegistros are rewritten only by Ok. Callers read
 * both through the getters once the dialog hides.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.util.HashSet;
import java.util.Set;

import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;

/**
 * Carrega componentes para incluir números de registros em uma List 
 *
 */
public class ListInicialFinalInteger extends javax.swing.JDialog {

	private Set<Integer> numerosConsiderados;
	private boolean adicionouRegistros;
	
	private sam.cliente.swing.kernel.componentes.Label lblNumero;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtNumero;
	private sam.cliente.swing.kernel.componentes.Button btnAdicionar;
	private sam.cliente.swing.kernel.componentes.ScrollPane scrLista;
	private sam.cliente.swing.kernel.componentes.ListComponent lstLista;
	private sam.cliente.swing.kernel.componentes.Button btnExcluirSelecionados;
	private sam.cliente.swing.kernel.componentes.Button btnOk;

	/**
	 * Construtor
	 * 
	 * @param dialog
	 * @param numerosConsiderados 
	 */
	public ListInicialFinalInteger(java.awt.Dialog dialog, Set<Integer> numerosConsiderados) {
		super(dialog);
		this.numerosConsiderados = (null==numerosConsiderados)?new HashSet<Integer>():numerosConsiderados;
		this.initComponents();
		this.carregarRegistros();
	}


	/**
	 * Inicialização padrão
	 */
	private void initComponents() {
		this.lblNumero = new sam.cliente.swing.kernel.componentes.Label();
		this.txtNumero = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
		this.btnAdicionar = new sam.cliente.swing.kernel.componentes.Button();
		this.scrLista = new sam.cliente.swing.kernel.componentes.ScrollPane();
		this.lstLista = new sam.cliente.swing.kernel.componentes.ListComponent();
		this.btnExcluirSelecionados = new sam.cliente.swing.kernel.componentes.Button();
		this.btnOk = new sam.cliente.swing.kernel.componentes.Button();

		java.awt.Container contentPane = this.getContentPane();
		// Absolute layout: every component is placed by its own setBounds call, and the pane's
		// size is computed further down.
		contentPane.setLayout(null);

		//_ "Número"
		this.lblNumero.setText("Número");
		contentPane.add(this.lblNumero);
		this.lblNumero.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 11), this.lblNumero.getPreferredSize()));
		// The cap of 999999999 is below the int limit of 2147483647, so parsing the item texts
		// back with Integer.parseInt in the Ok handler cannot overflow.
		this.txtNumero.setMaxValue(999999999L);
		contentPane.add(this.txtNumero);
		this.txtNumero.setBounds(47, 6, 72, this.txtNumero.getPreferredSize().height);
		
		//_ Botão "Adicionar"
		this.btnAdicionar.setText("Adicionar");
		this.btnAdicionar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnAdicionarActionPerformed(evt);
			}
		});
		contentPane.add(this.btnAdicionar);
		this.btnAdicionar.setBounds(127, 6, 58, 20);
		
		//_ Lista de números
		this.scrLista.setViewportView(this.lstLista);
		contentPane.add(this.scrLista);
		this.scrLista.setBounds(3, 30, 182, 218);

		//_ Botão excluir selecionados
		this.btnExcluirSelecionados.setText("Excluir selecionados");
		this.btnExcluirSelecionados.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnExcluirSelecionadosActionPerformed(evt);
			}
		});
		contentPane.add(this.btnExcluirSelecionados);
		this.btnExcluirSelecionados.setBounds(3, 251, 114, this.btnExcluirSelecionados.getPreferredSize().height);
		
		//_ Botão "OK"
		this.btnOk.setText("Ok");
		this.btnOk.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnOkActionPerformed(evt);
			}
		});
		contentPane.add(this.btnOk);
		this.btnOk.setBounds(126, 251, 58, this.btnOk.getPreferredSize().height);

		//_ Propriedade do painel
		java.awt.Dimension preferedContentPaneSize = new java.awt.Dimension();
		// Preferred size is the furthest right and bottom edge of any component, plus the right
		// and bottom insets. For example, scrLista ends at 3 + 182 = 185 and btnAdicionar at 127 +
		// 58 = 185, giving a width of 185 before insets.
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			java.awt.Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferedContentPaneSize.width = Math.max(bounds.x + bounds.width, preferedContentPaneSize.width);
			preferedContentPaneSize.height = Math.max(bounds.y + bounds.height, preferedContentPaneSize.height);
		}
		java.awt.Insets insets = contentPane.getInsets();
		preferedContentPaneSize.width += insets.right;
		preferedContentPaneSize.height += insets.bottom;
		contentPane.setMinimumSize(preferedContentPaneSize);
		contentPane.setPreferredSize(preferedContentPaneSize);
		this.pack();
		
		//_ Propriedades da tela
		this.setLocationRelativeTo(getOwner());
		this.setResizable(false);
		this.setModal(true);
	}

	/**
	 * Carrega registros iniciais no list.
	 */
	private void carregarRegistros() {
		this.lstLista.removeAll();
		for (Integer numero : this.numerosConsiderados) {
			this.lstLista.addItem(numero.toString());
		}
		this.lstLista.clearSelection();
		this.lstLista.repaint();
		
		// Set when the initial set had numbers. JDialog's default close operation hides the
		// window, so closing it without Ok leaves the caller with the original set and this flag.
		if (this.numerosConsiderados != null && this.numerosConsiderados.size()>0) {
			this.adicionouRegistros = true;
		}
		
		this.setModal(true);
	}

	/**
	 * Evento associado ao clique do botão adicionar
	 * 
	 * @param evt
	 */
	private void btnAdicionarActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			// The typed number is compared as text with every item description; a duplicate shows
			// a message, returns focus to the field and adds nothing.
			String numero = this.txtNumero.getValorInteger().toString();
			
			//Verifica se registro já existe
			for (int i=0; i<lstLista.getItensCount(); i++) {
				if (this.lstLista.get(i).getItemDescr().equals(numero)) {
					Mensagem.exibirMensagem("Número " + numero + " já consta na lista.");
					this.txtNumero.requestFocus();
					return;
				}
			}
			
			this.lstLista.addItem(numero);
			this.txtNumero.requestFocus();			
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao adicionar número.");
		}

	}

	/**
	 * Remove itens selecionados no list
	 * @param evt
	 */
	private void btnExcluirSelecionadosActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			int[] selecionados = this.lstLista.getSelectedIndices();
			if (selecionados == null || selecionados.length==0) {
				return;
			}
			
			//Remove itens em ordem decrescente
			int posicao_list = 0;
			// Removes from the highest index down, so earlier removals don't shift indices still
			// to be removed. With [1, 3] selected, 3 goes first and then 1; ascending order would
			// remove 1 and then the item that had moved into slot 3.
			for (int i = selecionados.length-1; i>=0; i--) {
				posicao_list = selecionados[i];
				this.lstLista.removeItem(posicao_list);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao excluir selecionados.");
		}
	}

	/**
	 * Evento associado ao clique do botão ok: retorna seleção de registros
	 * 
	 * @param evt
	 */
	private void btnOkActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			//Retorna dados
			this.adicionouRegistros = false;
			this.numerosConsiderados = null;
			if (this.lstLista.getItensCount()>0) {
				this.numerosConsiderados = new HashSet<Integer>();
				for (int i=0; i<lstLista.getItensCount(); i++) {
					this.numerosConsiderados.add(Integer.parseInt(this.lstLista.get(i).getItemDescr()));
				}
				this.adicionouRegistros = true;
			}
			
			// Hiding ends the modal wait; if parsing fails, the error is shown and the dialog
			// stays open.
			setVisible(false);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao acionar ok.");
		}
	}

	/**
	 * Obtem números adicionados no componente
	 * @return
	 */
	public Set<Integer> getNumerosConsiderados() {
		return numerosConsiderados;
	}
	
	/**
	 * Indica se houve adição de números
	 * @return
	 */
	public boolean isAdicionouRegistros() {
		return this.adicionouRegistros;
	}
}
