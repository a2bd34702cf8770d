/*
 * Lists supply orders up to a chosen date and deletes the ones the user selects. The Mostrar
 * button clears the grid, asks the Cb03 DAO for orders concluded or in process up to that date,
 * and adds one row per record, keeping each record's id in a hidden column. The Excluir button
 * asks for confirmation. It then runs a MultitecSwingThread that collects the ids of the selected
 * rows and passes them to SCV1002BO for deletion, and on success it shows a message and closes the
 * dialog. Excluir reads its ids only from the grid, so Mostrar must fill it first.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.JOptionPane;

import sam.business.scv.SCV1002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;

/**
 * Implementa a tela do processo de exclusão de Ordens de Suprimento.
 */
public class SCV1002 extends TelaProcesso {

	private ScrollPane scrOS;
	/**
	 * Grid shared by both buttons: Mostrar writes rows into it and Excluir reads the selected rows
	 * back.
	 */
	private Spread sprOS;
	private Label label1;
	private TextFieldData txtDataLimite;
	private Button btnMostrar;
	private Button btnExcluir;
	/**
	 * Assigned near the end of initComponents and used only by the Mostrar query.
	 */
	private Cb03DAO cb03Dao;
	
	/**
	 * Cria formulário
	 */
	public SCV1002(Frame parent) {
		super(parent);
		setTitle("SCV1002 - Excluir Ordem de Suprimento");
		// Runs after the title is set and builds the widgets, the grid columns and the default
		// date.
		initComponents();
	}

	/**
	 * Inicializa os componentes do formulário
	 */
	protected void initComponents() {
		scrOS = new ScrollPane();
		sprOS = new Spread();
		label1 = new Label();
		txtDataLimite = new TextFieldData();
		btnMostrar = new Button();
		btnExcluir = new Button();

		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		Container contentPane = getContentPane();
		// With no layout manager, each component sits where its setBounds call below places it.
		contentPane.setLayout(null);

		// scrOS
		scrOS.setViewportView(sprOS);

		contentPane.add(scrOS);
		scrOS.setBounds(5, 4, 601, 478);

		// label1
		label1.setText("Data Limite");
		contentPane.add(label1);
		label1.setBounds(6, 499, 53, 14);
		contentPane.add(txtDataLimite);
		txtDataLimite.setBounds(63, 493, 99, 20);

		// btnMostrar
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(233, 485, 150, 28);

		// btnExcluir
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(455, 485, 150, 28);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets; for example scrOS ends at 5+601=606 and the label, date field and
			// buttons all end at 513, giving 606 by 513 before insets.
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the dialog to that preferred size before it is centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
		
		cb03Dao = RootDAO.factory.getCb03DAO();
		
		// Configura Spread de Ordens de Suprimento
		this.sprOS.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setEditavel(false));
		this.sprOS.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		this.sprOS.adicionaColuna(new ColunaString(16).setNome("Status").setEditavel(false).setLarguraTexto(16));
		this.sprOS.adicionaColuna(new ColunaString(50).setNome("Observações").setEditavel(false).setLarguraTexto(50));
		// Hidden column that carries the database id used by Excluir.
		this.sprOS.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		// Rows come only from the query, so the user cannot add or remove them in the grid.
		this.sprOS.setPermiteInclusao(false);
		this.sprOS.setPermiteExclusao(false);
		// Called once, after every column has been added.
		this.sprOS.configuraSpread();
		
		// inicialização default
		this.txtDataLimite.setValor(new Date());
		
		// Focus starts on the date, and Tab then moves to Mostrar, the grid and Excluir.
		super.setComponenteFocoInicial(this.txtDataLimite);
		super.setFocusOrder(this.txtDataLimite, this.btnMostrar, this.sprOS, this.btnExcluir);
	}

	/**
	 * Mostra as Ordens de Suprimento concluídas e em processo até a data limite
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// The grid is cleared before the date is checked, so an empty date or a failed search
			// leaves no older rows that Excluir could delete.
			this.sprOS.apagarSpread();
			
			if(this.txtDataLimite.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data limite.", TipoMensagem.INFORMATION);
				this.txtDataLimite.requestFocus();
				return;
			}
			
			ListResultSet rsOS = this.cb03Dao.findOrdensSuprimentoConcluidasANDEmProcessoByData(this.txtDataLimite.getValorDate());
			// A null or empty result leaves the grid empty and shows no message.
			if(rsOS != null && rsOS.size() > 0) {
				
				for(int i = 0; i < rsOS.size(); i++) {
					// Row i of the result becomes row i of the grid, because the grid was just
					// cleared and one row is added per record.
					this.sprOS.addRow();
					this.sprOS.setValueAt(rsOS.getInteger(i, "cb03num"), i, "N\u00famero");
					this.sprOS.setValueAt(rsOS.getDate(i, "cb03data"), i, "Data");
					Integer status = rsOS.getInteger(i, "cb03status");
					// Status 0 shows "0-Criada", 1 shows "1-Em Processo", and any other value
					// shows "2-Concluída".
					this.sprOS.setValueAt(status.equals(0) ? "0-Criada" : status.equals(1) ? "1-Em Processo" : "2-Concluída", i, "Status");
					this.sprOS.setValueAt(rsOS.getString(i, "cb03obs"), i, "Observações");
					this.sprOS.setValueAt(rsOS.getLong(i, "cb03id"), i, "id");
				}
				
			}
			
		} catch (Exception ex) {
			// Any failure of the query or of filling the grid goes to the common error screen.
			TelaErro.trataErro(ex, "Erro ao mostrar ordens de suprimento.");
		}
	}

	/**
	 * Executa exclusão das Ordens de Suprimento selecionadas
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			
			// Only a NO_OPTION answer stops the process; any other return value goes on.
			if (Mensagem.exibirMensagem("Confirma a execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			MultitecSwingThread swingThread = new MultitecSwingThread("Aguarde... Excluindo Ordens de Suprimento", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					SCV1002BO scv1002BO = ProcessoMultitec.factory.getSCV1002BO();
					// The BO gets this thread's control object before any work starts.
					scv1002BO.setControleThread(this.getControleThread());
					
					// Obtém os IDs das Ordens de Suprimento a serem excluídas
					List<Long> idOSExclusao = new ArrayList<Long>();
					// Each selected grid row adds its hidden id to the list.
					for(int i = 0; i < sprOS.getRowCount(); i++)
						if(sprOS.isRowSelected(i))
							idOSExclusao.add(sprOS.getValorLong(i, "Id"));
					
					// With no row selected, a ValidacaoException is thrown before the BO is
					// called.
					if(idOSExclusao == null || idOSExclusao.size() <= 0)
						throw new ValidacaoException("Nenhuma Ordem de Suprimento foi selecionada para exclusão.");
						
					scv1002BO.excluirOrdensSuprimento(idOSExclusao);
					
					return true;
				}
			};
			
			// The success message and the closing of the dialog happen only when iniciaExecucao
			// returns true.
			if(swingThread.iniciaExecucao()){
				Mensagem.exibirMensagem("Processo concluído com sucesso!");
				this.dispose();
			}
			
		} catch (ValidacaoException ex) {
			// Validation failures appear as a warning instead of on the error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir solicitações de itens.");
		}
	}

	/**
	 * These getters expose the dialog's components.
	 */
	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Label getLabel1() {
		return label1;
	}

	public ScrollPane getScrOS() {
		return scrOS;
	}

	public Spread getSprOS() {
		return sprOS;
	}

	public TextFieldData getTxtDataLimite() {
		return txtDataLimite;
	}
}
