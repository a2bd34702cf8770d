/*
 * Shows a window for withdrawing approval from production documents, chosen by document type and a
 * date range. The constructor builds the layout, binds the type field to an Ab15 lookup, sets up
 * the grid columns and presets the dates to the current month. "Mostrar" loads approved documents
 * from Ba10DAO into the grid. "Gravar" sends the ids of every row still in the grid to SPP0204BO
 * on a worker thread, then closes the window. A double click on a row opens that document in
 * SPP0201.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0204BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab15;

public class SPP0204 extends TelaProcesso {

	/**
	 * Panel holding the filter fields; laid out with absolute bounds like the rest of the window.
	 */
	private Panel pnlPedidos;
	private Label label1;
	private Label label2;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label labelBa10tipo;
	private TextFieldNavegacao nvgBa10tipo;
	private Label lblAb15nome;
	private Label label4;
	private Button btnMostrar;
	private Button btnGravar;
	private ScrollPane scrDoc;
	private Spread sprDoc;
	private Label label3;
	
	/**
	 * Holds the Ab15 record chosen in nvgBa10tipo; its getObjeto() is null until a valid type is
	 * chosen, and btnMostrar relies on that.
	 */
	private ControleDeNavegacao controleBa10tipo;
	
	private Ba10DAO ba10Dao;
	
	public SPP0204(Frame parent) {
		super(parent);
		setTitle("SPP0204 - Desaprovar Documentos de Produção");
		initComponents();
	}
	
	/**
	 * Builds every component with a null layout, so each child is placed only by its setBounds
	 * call.
	 */
	protected void initComponents() {
		pnlPedidos = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		labelBa10tipo = new Label();
		nvgBa10tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		label4 = new Label();
		btnMostrar = new Button();
		btnGravar = new Button();
		scrDoc = new ScrollPane();
		sprDoc = new Spread();
		label3 = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// ======== pnlPedidos ========
		{
			pnlPedidos.setBorder(new TitledBorder(null,
					"Documentos de Produção", TitledBorder.LEADING,
					TitledBorder.TOP));
			pnlPedidos.setLayout(null);

			// ---- label1 ----
			label1.setText("Data Inicial");
			pnlPedidos.add(label1);
			label1.setBounds(new Rectangle(new Point(13, 49), label1
					.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Data Final");
			pnlPedidos.add(label2);
			label2.setBounds(new Rectangle(new Point(13, 73), label2
					.getPreferredSize()));
			pnlPedidos.add(txtDataInicial);
			txtDataInicial.setBounds(101, 44, 97, txtDataInicial
					.getPreferredSize().height);
			pnlPedidos.add(txtDataFinal);
			txtDataFinal.setBounds(101, 69, 97, 20);

			// ---- labelBa10tipo ----
			labelBa10tipo.setText("Tipo");
			pnlPedidos.add(labelBa10tipo);
			labelBa10tipo.setBounds(10, 25, 25, 14);

			// ---- nvgBa10tipo ----
			nvgBa10tipo.setMaxLength(5);
			pnlPedidos.add(nvgBa10tipo);
			nvgBa10tipo.setBounds(36, 19, 64, 20);

			// ---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlPedidos.add(lblAb15nome);
			lblAb15nome.setBounds(101, 19, 101, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlPedidos.getComponentCount(); i++) {
					Rectangle bounds = pnlPedidos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlPedidos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPedidos.setMinimumSize(preferredSize);
				pnlPedidos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPedidos);
		pnlPedidos.setBounds(0, 0, 214, 101);

		// ---- label4 ----
		label4.setText("F7 para retirar documentos de produção que não deseja efetuar a operação");
		contentPane.add(label4);
		label4.setBounds(2, 108, 426, 14);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(456, 75, 185, 30);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(653, 75, 185, 30);

		// ======== scrDoc ========
		{

			// ---- sprDoc ----
			sprDoc.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprDocMouseClicked(e);
				}
			});
			scrDoc.setViewportView(sprDoc);
		}
		contentPane.add(scrDoc);
		scrDoc.setBounds(2, 125, 842, 485);

		// ---- label3 ----
		label3.setText("Duplo clique para visualizar o Documento de Produção");
		contentPane.add(label3);
		label3.setBounds(3, 613, 272, 14);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());
		
		ba10Dao = RootDAO.factory.getBa10DAO();
		
		// Ties the code field to ab15codigo and the name label to ab15nome, so choosing a code
		// also fills in the name beside it.
		controleBa10tipo = new ControleDeNavegacao(Ab15.class);
		controleBa10tipo.adicionaComponente(nvgBa10tipo, "ab15codigo");
		controleBa10tipo.adicionaComponente(lblAb15nome, "ab15nome");
		
		// Cells are later read and written by these column names, so a renamed column must also be
		// renamed in every setValueAt and getValorLong call.
		sprDoc.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprDoc.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
		sprDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprDoc.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprDoc.adicionaColuna(new ColunaString(13).setNome("Item").setEditavel(false).setLarguraTexto(13));
		sprDoc.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprDoc.adicionaColuna(new ColunaData().setNome("Aprovação").setEditavel(false).setLarguraTexto(10));
		// The hidden "id" column carries ba10id, so each row can be opened or sent for
		// disapproval.
		sprDoc.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false).setEditavel(false));
		sprDoc.setPermiteInclusao(false);
		sprDoc.configuraSpread();
		
		// Only the day changes and the current time of day is kept. In a 30-day month the range
		// runs from day 1 to day 30 of the current month.
		Calendar dtInicial = new GregorianCalendar();
		dtInicial.set(Calendar.DAY_OF_MONTH, dtInicial.getActualMinimum(Calendar.DAY_OF_MONTH));
		
		Calendar dtFinal = new GregorianCalendar();
		dtFinal.set(Calendar.DAY_OF_MONTH, dtFinal.getActualMaximum(Calendar.DAY_OF_MONTH));
		
		txtDataInicial.setValor(dtInicial.getTime());
		txtDataFinal.setValor(dtFinal.getTime());
		
		super.setComponenteFocoInicial(nvgBa10tipo);
		// Keyboard order goes from the filters to Mostrar, the grid, then Gravar.
		super.setFocusOrder(nvgBa10tipo, txtDataInicial, txtDataFinal, btnMostrar, sprDoc, btnGravar);
		
		
		
	}
	
	@SuppressWarnings("unchecked")
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			
			// Without a chosen type there is no id to filter by, so the user is told and focus
			// goes back to the type field.
			if (controleBa10tipo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o tipo de documento.");
				nvgBa10tipo.requestFocus();
				return;
			}
			
			// The grid is emptied first, so the new row i matches result index i in the loop
			// below.
			sprDoc.apagarSpread();
			
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			ListResultSet dados = ba10Dao.findByAprovados(txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), controleBa10tipo.getObjeto().getValorId()); 
			
			if (dados != null && dados.size() > 0) {
				// One grid row per result row, copying each column by name; a null or empty result
				// leaves the grid empty.
				for (int i=0; i<dados.size(); i++) {
					sprDoc.addRow();
					sprDoc.setValueAt(dados.getString(i, "ab15codigo"), i, "Tipo");
					sprDoc.setValueAt(dados.getString(i, "ab15nome"), i, "Documento");
					sprDoc.setValueAt(dados.getInteger(i, "ba10num"), i, "Número");
					sprDoc.setValueAt(dados.getDate(i, "ba10data"), i, "Data");
					sprDoc.setValueAt(dados.getString(i, "ab50codigo"), i, "Item");
					sprDoc.setValueAt(dados.getString(i, "aa50na"), i, "Descrição");
					sprDoc.setValueAt(dados.getDecimal(i, "ba10qta"), i, "Quantidade");
					sprDoc.setValueAt(dados.getDate(i, "ba10aprovdata"), i, "Aprovação");
					sprDoc.setValueAt(dados.getLong(i, "ba10id"), i, "id");
				}
			}
			
			
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos de produção.");
		} finally {
			// Runs on every exit, including the early return and errors, so the wait cursor is
			// always cleared.
			setCursor(Cursor.getDefaultCursor());
		}
	}

	@SuppressWarnings("unchecked")
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			
			// An empty grid does nothing and shows no message.
			if (sprDoc.getRowCount() == 0)
				return;
			
			// 1 = resposta "Não"
			if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			MultitecSwingThread t = new MultitecSwingThread("Aguarde... Desaprovando Documentos", true) {
				
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					
					
					// Collects a value from each remaining row, so removing a row from the grid
					// keeps that document out of the operation.
					List<Long> ids = new ArrayList<Long>();
					for (int i=0; i<sprDoc.getRowCount(); i++) {
						ids.add(sprDoc.getValorLong(i, "Id"));
					}
					
					SPP0204BO bo = ProcessoMultitec.factory.getSPP0204BO();
					// Passes the thread's control object on to the business object before the
					// call.
					bo.setControleThread(this.getControleThread());
					bo.desaprovarDocumentosProducao(ids);
					
					return true;
				}
				
			};
			
			// The success message and closing the window happen only when iniciaExecucao returns
			// true; here "this" is the window, not the anonymous thread.
			if (t.iniciaExecucao()) {
				Mensagem.exibirMensagem("Desaprovação efetuada com sucesso!");
				this.dispose();
			}
						
		} catch (ValidacaoException ex){
			// Validation failures become a warning dialog; any other exception goes to TelaErro
			// with a generic message.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao desaprovar documentos de produção.");
		}
	}

	/**
	 * Only a double click opens anything; single clicks are ignored.
	 */
	private void sprDocMouseClicked(MouseEvent e) {
		try {
			
			if (e.getClickCount() != 2)
				return;
			
			try {
				// Opens SPP0201 for the selected row's hidden id, with this window as its parent.
				Long aaid = sprDoc.getValorLong(sprDoc.getSelectedRow(), "id");
				new SPP0201(this, aaid).setVisible(true);
			} catch (Exception ex){
				TelaErro.trataErro(ex, "Erro ao abrir tarefa SPP0201 - Documento de Produção.");
			}
			
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela de documento de produção.");
		}
	}

	/**
	 * Getters return the window's components unchanged.
	 */
	public Panel getPnlPedidos() {
		return pnlPedidos;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}

	public TextFieldNavegacao getNvgBa10tipo() {
		return nvgBa10tipo;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Label getLabel4() {
		return label4;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public ScrollPane getScrDoc() {
		return scrDoc;
	}

	public Spread getSprDoc() {
		return sprDoc;
	}

	public Label getLabel3() {
		return label3;
	}

}
