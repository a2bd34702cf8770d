/*
 * A modal dialog for cancelling production documents. The user picks a document type and a number
 * range, lists the matching documents in a grid, selects rows and confirms with a cancellation
 * reason. initComponents lays out the components at fixed positions and wires the navigation
 * controls. The type control's id feeds the WHERE clause of the initial and final number controls,
 * which are linked as a range. The list button queries by type and range, and OK sends the ids of
 * the selected rows, the reason and the user to a business object on a worker thread, then resets
 * the form on success.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0201P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.spp.Ba10;

/**
 * Cancelar Documentos de Produção
 */
public class SPP0201P2 extends TelaProcesso {

	private Label label1, label4, label5, label6;
	private Button btnMostrar;
	private ButtonList btlBa10num;
	private Button btnOK;
	private Label lblAb15nome;
	private Label labelBa10tipo;
	private Label label2;
	private Label label3;
	private Panel panel1;
	private ScrollPane scrDocumentos;
	private Spread sprDocumentos;
	private TextFieldNavegacao nvgBa10numFinal, nvgBa10numInicial, nvgBa10tipo;
	private TextFieldData txtDataFinal, txtDataInicial;
	private TextFieldString txtMotivo;

	/**
	 * Set once in the constructor and passed unchanged to cancelarDocumentos as the user
	 * responsible for the cancellation.
	 */
	private final String usuario;
	/**
	 * controleBa10tipo holds the selected Ab15 type, whose id filters both number controls and the
	 * document query; the other two bind the initial and final document numbers and dates.
	 */
	private ControleDeNavegacao controleBa10tipo, controleBa10numInicial, controleBa10numFinal;

	/**
	 * The motivo argument pre-fills the reason field.
	 */
	public SPP0201P2(Dialog jDialogPai, String motivo, String usuario) {
		super(jDialogPai);
		setModal(true);
		setTitle("SPP0201P2 - Cancelar Documentos de Produção");
		// Must run before txtMotivo.setValor, because txtMotivo is only created inside
		// initComponents; swapping these lines would throw a NullPointerException.
		initComponents();
		txtMotivo.setValor(motivo);
		this.usuario = usuario;
		// Runs after initComponents, so this fixed 100,100 position and 770x620 size replace the
		// centring done there by setLocationRelativeTo.
		setBounds(100, 100, 770, 620);
	}

	protected void initComponents() {
		label4 = new Label();
		label1 = new Label();
		labelBa10tipo = new Label();
		nvgBa10tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		panel1 = new Panel();
		nvgBa10numInicial = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		txtDataInicial = new TextFieldData();
		nvgBa10numFinal = new TextFieldNavegacao();
		txtDataFinal = new TextFieldData();
		btlBa10num = new ButtonList();
		label5 = new Label();
		txtMotivo = new TextFieldString();
		scrDocumentos = new ScrollPane();
		sprDocumentos = new Spread();
		btnMostrar = new Button();
		btnOK = new Button();
		label6 = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so every component below needs
		// explicit setBounds to appear.
		contentPane.setLayout(null);

		// ---- label4 ----
		label4.setIcon(new ImageIcon(this.getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label4);
		label4.setBounds(4, 3, 48, 48);

		// ---- label1 ----
		label1.setText("<html><b><center>Somente poderão ser cancelados os Documentos de Produção planejados. Certifique-se da exatidão deste procedimento.</center></b></html>");
		contentPane.add(label1);
		label1.setBounds(57, 6, 709, 40);

		// ---- labelBa10tipo ----
		labelBa10tipo.setText("Tipo");
		contentPane.add(labelBa10tipo);
		labelBa10tipo.setBounds(11, 62, 25, 14);

		// ---- nvgBa10tipo ----
		nvgBa10tipo.setMaxLength(5);
		// Leaving the type field clears the number range, because numbers chosen under one type do
		// not belong to another.
		nvgBa10tipo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				nvgBa10tipoFocusLost(e);
			}
		});
		contentPane.add(nvgBa10tipo);
		nvgBa10tipo.setBounds(42, 56, 64, 20);

		// ---- lblAb15nome ----
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15nome);
		lblAb15nome.setBounds(107, 56, 141, 20);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING,
					TitledBorder.TOP));
			panel1.setLayout(null);
			panel1.add(nvgBa10numInicial);
			// Only the width is fixed; the height follows the field's preferred height so it
			// matches the row of labels.
			nvgBa10numInicial.setBounds(52, 20, 95, nvgBa10numInicial.getPreferredSize().height);

			// ---- label2 ----
			label2.setText("Inicial");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(12, 26), label2.getPreferredSize()));

			// ---- label3 ----
			label3.setText("Final");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(12, 54), label3.getPreferredSize()));
			panel1.add(txtDataInicial);
			txtDataInicial.setBounds(149, 20, 100, txtDataInicial.getPreferredSize().height);
			panel1.add(nvgBa10numFinal);
			nvgBa10numFinal.setBounds(52, 48, 95, nvgBa10numFinal.getPreferredSize().height);
			panel1.add(txtDataFinal);
			txtDataFinal.setBounds(149, 48, 100, txtDataFinal.getPreferredSize().height);
			panel1.add(btlBa10num);
			btlBa10num.setBounds(256, 28, 47, 31);

			// Compute preferred size
			Dimension preferredSize = new Dimension();
			// Takes the farthest right and bottom edge of any child. For example, btlBa10num at x
			// 256 with width 47 gives a width of 303 before the right inset. Left and top insets
			// are not added because the child bounds already include that offset.
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		// Because the content pane has a null layout, these explicit bounds decide the panel's
		// real size; the preferred size computed above does not.
		panel1.setBounds(6, 83, 312, 80);

		// ---- label5 ----
		label5.setText("Motivo do Cancelamento");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(323, 121), label5.getPreferredSize()));

		// ---- txtMotivo ----
		txtMotivo.setMaxLength(60);
		contentPane.add(txtMotivo);
		txtMotivo.setBounds(323, 136, 430, txtMotivo.getPreferredSize().height);

		// ======== scrDocumentos ========
		{
			scrDocumentos.setViewportView(sprDocumentos);
		}
		contentPane.add(scrDocumentos);
		scrDocumentos.setBounds(7, 169, 747, 319);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar Documentos");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(348, 496, 200, 30);

		// ---- btnOK ----
		btnOK.setText("Ok");
		btnOK.setMnemonic('O');
		btnOK.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnOKActionPerformed(e);
			}
		});
		contentPane.add(btnOK);
		btnOK.setBounds(555, 496, 200, 30);

		// ---- label6 ----
		label6.setText("Selecione os Documentos de Produção a serem cancelados");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(10, 495), label6.getPreferredSize()));

		// Compute preferred size
		Dimension preferredSize = new Dimension();
		// Same edge-based computation for the whole content pane, so the dialog can be packed to
		// fit the absolutely placed components.
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		// Centres on the owner dialog, but the constructor's later setBounds moves the window to a
		// fixed position.
		setLocationRelativeTo(getOwner());

		// Binds the type field to ab15codigo and the read-only label to ab15nome; getObjeto on
		// this control is what the other controls and the query read.
		controleBa10tipo = new ControleDeNavegacao(Ab15.class);
		controleBa10tipo.adicionaComponente(nvgBa10tipo, "ab15codigo");
		controleBa10tipo.adicionaComponente(lblAb15nome, "ab15nome");

		nvgBa10numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa10numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

		// Overridden so that navigation on the initial number only offers documents whose ba10tipo
		// equals the selected type's id, plus the standard WHERE clause for this client/server id.
		// With no type chosen, the parameter is null.
		controleBa10numInicial = new ControleDeNavegacao(Ba10.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ba10tipo = :ab15id "
						+ RootDAO.getWherePadrao("And", Ba10.class, SPP0201P2.this.getIdClientServer()), "ab15id", controleBa10tipo
						.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId());
			}
		};
		// Choosing a document fills both its number and its date field, which is why the disabled
		// date fields still show values.
		controleBa10numInicial.adicionaComponente(nvgBa10numInicial, "ba10num");
		controleBa10numInicial.adicionaComponente(txtDataInicial, "ba10data");

		// Same type-restricted WHERE clause as the initial control, so both ends of the range come
		// from the same type.
		controleBa10numFinal = new ControleDeNavegacao(Ba10.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ba10tipo = :ab15id "
						+ RootDAO.getWherePadrao("And", Ba10.class, SPP0201P2.this.getIdClientServer()), "ab15id", controleBa10tipo
						.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId());
			}
		};
		controleBa10numFinal.adicionaComponente(nvgBa10numFinal, "ba10num");
		controleBa10numFinal.adicionaComponente(txtDataFinal, "ba10data");

		// Links the two controls as a start/end pair; this call is repeated when the type field
		// loses focus, after its fields are cleared.
		ControleDeNavegacao.inicialFinal(controleBa10numInicial, controleBa10numFinal);

		// The button list offers number and date as columns and builds the range WHERE clause from
		// the two controls; btnMostrarActionPerformed reads it through getWhereInicialFinal.
		btlBa10num.configurarButtonList(this, "Documentos de Produção", new String[] { "ba10num;Número",
				"ba10Data;Data" }, controleBa10numInicial, controleBa10numFinal);

		// A combo column with only P and S. When its editor selects a value, Código and Descrição
		// of the grid's selected row are cleared, since the code they held depended on the
		// previous choice.
		ColunaComboBox colComboBoxPS = new ColunaComboBox(new Object[] { "P", "S" }, false, 1);
		((ComboBox) colComboBoxPS.getEditorComponent()).addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent evt) {
				if (evt.getStateChange() == ItemEvent.SELECTED) {
					sprDocumentos.setValueAt(null, sprDocumentos.getSelectedRow(), "Código");
					sprDocumentos.setValueAt("", sprDocumentos.getSelectedRow(), "Descrição");
				}
			}
		});
		// Column names are the keys used by every setValueAt and getValor call below, so renaming
		// a column here requires matching changes in the listing and OK handlers.
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false)
				.setLarguraTexto(9));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Entrega").setEditavel(false).setLarguraTexto(10));
		sprDocumentos.adicionaColuna(colComboBoxPS.setNome("P/S").setEditavel(false).setLarguraTexto(5));
		sprDocumentos.adicionaColuna(new ColunaString(13).setNome("Código").setEditavel(false).setLarguraTexto(13));
		sprDocumentos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Fórm").setEditavel(false)
				.setLarguraTexto(4));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999))
				.setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999))
				.setNome("Unitário").setEditavel(false).setLarguraTexto(15));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.99))
				.setNome("Total").setEditavel(false).setLarguraTexto(15));
		// Hidden column holding ba10id for each row; the OK handler reads the ids to cancel from
		// here, not from the visible number.
		sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false).setEditavel(false));
		// With auto-resize off, the widths from setLarguraTexto are kept, and the scroll pane
		// scrolls horizontally when the columns are wider than it.
		sprDocumentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDocumentos.setPermiteInclusao(false);
		// Called after all columns are added and the options above are set, so the grid is
		// configured with its full column set.
		sprDocumentos.configuraSpread();

		// The dates are display-only; the navigation controls fill them from ba10data.
		txtDataInicial.setEnabled(false);
		txtDataFinal.setEnabled(false);

		// Focus starts on the type, because the number controls depend on it.
		super.setComponenteFocoInicial(nvgBa10tipo);
		super.setFocusOrder(nvgBa10tipo, nvgBa10numInicial, nvgBa10numFinal, txtMotivo, btnMostrar, btnOK);
	}

	/**
	 * Runs on every focus loss, even when the type did not change, so tabbing through the type
	 * field always empties the range.
	 */
	private void nvgBa10tipoFocusLost(FocusEvent evt) {
		try {
			nvgBa10numInicial.setText("");
			nvgBa10numFinal.setText("");
			// Re-links the pair after the clear; any exception is reported through the error
			// screen rather than interrupting the focus change.
			ControleDeNavegacao.inicialFinal(controleBa10numInicial, controleBa10numFinal);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao tirar o foco do tipo de documento.");
		}
	}

	/**
	 * Clears the grid first, so clicking again replaces the rows instead of appending them and
	 * keeps grid row i equal to result row i.
	 */
	private void btnMostrarActionPerformed(ActionEvent evt) {
		try {
			sprDocumentos.apagarSpread();
			// Passes the selected type's id, or null when no type is chosen, and the range clause
			// from the button list; the two boolean flags are passed through unchanged.
			ListResultSet rs = RootDAO.factory.getBa10DAO().findByTipoBetweenNumeroAndPlanejados(
					controleBa10tipo.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId(),
					btlBa10num.getWhereInicialFinal(), false, true);
			// A null or empty result simply leaves the grid empty, with no message.
			if (rs != null && rs.size() > 0) {
				for (int i = 0; i < rs.size(); i++) {
					sprDocumentos.addRow();
					sprDocumentos.setValueAt(rs.getLong(i, "ba10num"), i, "Número");
					sprDocumentos.setValueAt(rs.getDate(i, "ba10data"), i, "Data");
					sprDocumentos.setValueAt(rs.getDate(i, "ba10entrega"), i, "Entrega");
					// ab50mps equal to 1 shows P; any other value, such as 2, shows S.
					String ps = rs.getInteger(i, "ab50mps").equals(1) ? "P" : "S";
					sprDocumentos.setValueAt(ps, i, "P/S");
					sprDocumentos.setValueAt(rs.getString(i, "ab50codigo"), i, "Código");
					sprDocumentos.setValueAt(rs.getString(i, "aa50na"), i, "Descrição");
					sprDocumentos.setValueAt(rs.getInteger(i, "ab76formula"), i, "Fórm");
					sprDocumentos.setValueAt(rs.getDecimal(i, "ba10qta"), i, "Quantidade");
					sprDocumentos.setValueAt(rs.getDecimal(i, "ba10planunit"), i, "Unitário");
					sprDocumentos.setValueAt(rs.getDecimal(i, "ba10plantotal"), i, "Total");
					// Stores the document id in the hidden column for use by the OK handler.
					sprDocumentos.setValueAt(rs.getLong(i, "ba10id"), i, "id");
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar documentos.");
		}
	}

	/**
	 * The checks run in order: reason, grid not empty, confirmation. Only after that does the
	 * thread start. An empty grid is caught here, but a grid with rows and no selection is caught
	 * inside the thread.
	 */
	private void btnOKActionPerformed(ActionEvent evt) {
		try {
			if (txtMotivo.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar o motivo do cancelamento.", TipoMensagem.INFORMATION);
				txtMotivo.requestFocus();
				return;
			}
			if (sprDocumentos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há nenhum documento selecionado.", TipoMensagem.INFORMATION);
				return;
			}
			int iRet = Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION);
			// A dialog result of 1 is taken as a refusal and ends the action without cancelling
			// anything.
			if (iRet == 1) {
				return;
			}
			// The cancellation runs in execucao on the worker thread; returning true marks success
			// for iniciaExecucao.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Cancelando Documentos", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPP0201P2BO businessObject = ProcessoMultitec.factory.getSPP0201P2BO();
					// Gives the business object this thread's control object before any work
					// starts.
					businessObject.setControleThread(getControleThread());

					List<Long> listIDs = new ArrayList<Long>();
					// Only selected rows are collected. For example, with three rows and rows 0
					// and 2 selected, the list gets two ids.
					for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
						if (sprDocumentos.isRowSelected(i)) {
							listIDs.add(sprDocumentos.getValorLong(i, "Id"));
						}
					}
					// No selected row ends the work with a ValidacaoException instead of calling
					// the business object with an empty list.
					if (listIDs == null || listIDs.size() == 0) {
						throw new ValidacaoException("Necessário selecionar os documentos a serem cancelados.");
					}
					// The reason is read again from the field, so it is the value current when the
					// thread runs.
					businessObject.cancelarDocumentos(listIDs, txtMotivo.getValorString(), usuario);
					return true;
				}
			};
			// The success message and the reset happen only when iniciaExecucao returns true.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Cancelamento efetuado com sucesso!");
				// Clears type, range, dates, reason and grid, and returns focus to the type, so
				// the next cancellation starts from a blank form.
				nvgBa10tipo.setValor(null);
				nvgBa10numInicial.setValor(null);
				nvgBa10numFinal.setValor(null);
				txtDataInicial.setValor(null);
				txtDataFinal.setValor(null);
				txtMotivo.setValor(null);
				sprDocumentos.apagarSpread();
				nvgBa10tipo.requestFocus();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar cancelamento.");
		}
	}

	/**
	 * Plain accessors that expose the components built in initComponents; each returns the field
	 * unchanged.
	 */
	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnOK() {
		return btnOK;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public TextFieldNavegacao getNvgBa10numFinal() {
		return nvgBa10numFinal;
	}

	public TextFieldNavegacao getNvgBa10numInicial() {
		return nvgBa10numInicial;
	}

	public TextFieldNavegacao getNvgBa10tipo() {
		return nvgBa10tipo;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrDocumentos() {
		return scrDocumentos;
	}

	public Spread getSprDocumentos() {
		return sprDocumentos;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldString getTxtMotivo() {
		return txtMotivo;
	}

}
