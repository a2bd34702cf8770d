/*
 * Modal dialog that filters one operation's documents by entity, document type, number and
 * issue-date ranges, and lists them in a grid. It then turns the listed documents into Ea011 items
 * for its caller. The constructor stores the caller's context and builds the form. Mostrar fills
 * the grid and keeps each ea01id in a hidden column. Ok reads those ids and checks the price
 * option. It then runs a background task that gets item ids, for all documents or through the
 * SRF0201P7 picker, and asks Ea01BO for the items, which the caller reads through getEa011s,
 * getEa01sAtrelados and isAtrelar.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.srf.SRF0201P7;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea011DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea011;

/**
 * The results live in ea011s, ea01sAtrelados and atrelar. They start as null or false and are
 * written only from the Ok handler, so a caller that reads them before a run gets those defaults.
 */
public class SCV3001P2 extends TelaProcesso {
	private ScrollPane scrDocumentos;
	private Spread sprDocumentos;
	private Button btnMostrar;
	private Button btnOK;
	private Panel pnlNumero;
	private Label label15;
	private Label label16;
	private TextFieldInteger txtNumInicial;
	private TextFieldInteger txtNumFinal;
	private Panel pnlData;
	private Label label13;
	private Label label14;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel panel1;
	private TextFieldNavegacao nvgAb15codigoInicial;
	private Label label2;
	private Label label3;
	private TextFieldNavegacao nvgAb15codigoFinal;
	private ButtonList btlAb15;
	private Label lblAb15nomeInicial;
	private Label lblAb15nomeFinal;
	private Panel panel2;
	private RadioButton rdoAdicionados;
	private RadioButton rdoAcumulados;
	private Panel pnlPrecoUnitario;
	private RadioButton rdoUnitariosDosDocumentos;
	private RadioButton rdoUnitarioDaTabPreco;
	private Label label1;
	private Panel panel5;
	private TextFieldNavegacao nvgEa01entIni;
	private TextFieldNavegacao nvgEa01entFin;
	private Label lblAa80naIni;
	private Label lblAa80naFin;
	private ButtonList btlAb80;
	private Label label7;
	private Label label8;
	private Panel panel4;
	private RadioButton rdoAtrelarReferenciar;
	private RadioButton rdoSomenteReferenciar;

	/**
	 * When checked, Ok asks no confirmation question, and the user picks items in SRF0201P7
	 * instead of taking every item of the listed documents.
	 */
	private CheckBox chkSelecionarItens;

	/**
	 * The two entity controls drive nvgEa01entIni/Fin and are paired into a range that btlAb80
	 * turns into the query's entity filter. The two Ab15 controls do the same for document types
	 * through btlAb15.
	 */
	private ControleDeNavegacao controleEa01entInicial;
	private ControleDeNavegacao controleEa01entFinal;
	private ControleDeNavegacao controleAb15codigoInicial;
	private ControleDeNavegacao controleAb15codigoFinal;

	/**
	 * Fetched once in initComponents. The background task uses it to look up the item ids of every
	 * listed document when item selection is off.
	 */
	private Ea011DAO ea011Dao;
	/**
	 * Document ids covered by the last run: the grid's ids, or the ones SRF0201P7 returned. It is
	 * set back to null when the run returns false.
	 */
	private List<Long> ea01sAtrelados;
	/**
	 * Items built by Ea01BO.obterItensAtrelamento. It stays null until Ok succeeds and is cleared
	 * again when a run returns false.
	 */
	private List<Ea011> ea011s;
	/**
	 * Caller context, fixed at construction. oper filters the document query and idAb80 preloads
	 * both entity fields. ab18id, dataEmissao and ab31id are passed to obterItensAtrelamento, and
	 * ab60id is passed only when table prices are chosen.
	 */
	private Integer oper;
	private Long idAb80;
	private Long ab18id;
	private Date dataEmissao;
	private Long ab60id;
	private Long ab31id;

	/**
	 * Copied from rdoAtrelarReferenciar only after a successful run, so it stays false when no run
	 * succeeds.
	 */
	private boolean atrelar;

	/**
	 * The fields are assigned before initComponents because it reads idAb80 to preload the entity
	 * range. Because the dialog is modal, setVisible(true) blocks until Ok hides it, so the caller
	 * can read the results right after that call returns.
	 */
	public SCV3001P2(Dialog dialog, Integer oper, Long idAb80, Long ab18id, Date dataEmissao, Long ab60id, Long ab31id) {
		super(dialog);

		this.oper = oper;
		this.idAb80 = idAb80;
		this.ab18id = ab18id;
		this.dataEmissao = dataEmissao;
		this.ab60id = ab60id;
		this.ab31id = ab31id;

		setTitle("SCV3001P2 - Atrelar Documentos");

		initComponents();

		setModal(true);
	}

	/**
	 * Places every component with fixed bounds inside null layouts and packs the dialog. It then
	 * wires the button groups, navigation controls, grid columns and default filter values.
	 */
	protected void initComponents() {
		scrDocumentos = new ScrollPane();
		sprDocumentos = new Spread();
		btnMostrar = new Button();
		btnOK = new Button();
		pnlNumero = new Panel();
		label15 = new Label();
		label16 = new Label();
		txtNumInicial = new TextFieldInteger();
		txtNumFinal = new TextFieldInteger();
		pnlData = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		panel1 = new Panel();
		nvgAb15codigoInicial = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		nvgAb15codigoFinal = new TextFieldNavegacao();
		btlAb15 = new ButtonList();
		lblAb15nomeInicial = new Label();
		lblAb15nomeFinal = new Label();
		panel2 = new Panel();
		rdoAdicionados = new RadioButton();
		rdoAcumulados = new RadioButton();
		pnlPrecoUnitario = new Panel();
		rdoUnitariosDosDocumentos = new RadioButton();
		rdoUnitarioDaTabPreco = new RadioButton();
		label1 = new Label();
		panel5 = new Panel();
		nvgEa01entIni = new TextFieldNavegacao();
		nvgEa01entFin = new TextFieldNavegacao();
		lblAa80naIni = new Label();
		lblAa80naFin = new Label();
		btlAb80 = new ButtonList();
		label7 = new Label();
		label8 = new Label();
		panel4 = new Panel();
		rdoAtrelarReferenciar = new RadioButton();
		rdoSomenteReferenciar = new RadioButton();
		chkSelecionarItens = new CheckBox();

		Container contentPane = getContentPane();
		// With a null layout each component's place and size come only from its setBounds call, so
		// moving one means editing its coordinates by hand.
		contentPane.setLayout(null);

		scrDocumentos.setViewportView(sprDocumentos);

		contentPane.add(scrDocumentos);
		scrDocumentos.setBounds(5, 264, 497, 335);

		btnMostrar.setText("Mostrar Documentos");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(121, 621, 187, 30);

		btnOK.setText("Ok");
		btnOK.setMnemonic('O');
		btnOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOKActionPerformed(e);
			}
		});
		contentPane.add(btnOK);
		btnOK.setBounds(314, 621, 187, 30);

		pnlNumero.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font(
				"Tahoma", Font.BOLD, 11)));
		pnlNumero.setLayout(null);

		label15.setText("Inicial");
		pnlNumero.add(label15);
		label15.setBounds(14, 23, 27, 14);

		label16.setText("Final");
		pnlNumero.add(label16);
		label16.setBounds(14, 46, 22, 14);

		// The default range of 0 to 999999999 reaches the field's maximum. setValor further down
		// sets the same two values again.
		txtNumInicial.setText("000000000");
		txtNumInicial.setMaxValue(999999999L);
		pnlNumero.add(txtNumInicial);
		txtNumInicial.setBounds(58, 16, 71, txtNumInicial.getPreferredSize().height);

		txtNumFinal.setMaxValue(999999999L);
		txtNumFinal.setText("999999999");
		pnlNumero.add(txtNumFinal);
		txtNumFinal.setBounds(58, 39, 71, txtNumFinal.getPreferredSize().height);

		{ // compute preferred size
			// The preferred size is the largest right edge and bottom edge among the children,
			// plus the right and bottom insets. The left and top space is already inside the child
			// coordinates, which are measured from the panel's origin. For pnlNumero both number
			// fields end at 58 + 71 = 129 across.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlNumero.getComponentCount(); i++) {
				Rectangle bounds = pnlNumero.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlNumero.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlNumero.setMinimumSize(preferredSize);
			pnlNumero.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlNumero);
		// The parent has a null layout, so these bounds, not the computed preferred size, give the
		// panel its 174 by 69 size on screen. The same holds for the other panels below.
		pnlNumero.setBounds(5, 132, 174, 69);

		pnlData.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font(
				"Tahoma", Font.BOLD, 11)));
		pnlData.setLayout(null);

		label13.setText("Inicial");
		pnlData.add(label13);
		label13.setBounds(new Rectangle(new Point(14, 23), label13.getPreferredSize()));

		label14.setText("Final");
		pnlData.add(label14);
		label14.setBounds(new Rectangle(new Point(14, 46), label14.getPreferredSize()));

		pnlData.add(txtDataInicial);
		txtDataInicial.setBounds(52, 17, 99, txtDataInicial.getPreferredSize().height);

		pnlData.add(txtDataFinal);
		txtDataFinal.setBounds(52, 39, 99, txtDataFinal.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlData.getComponentCount(); i++) {
				Rectangle bounds = pnlData.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlData.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlData.setMinimumSize(preferredSize);
			pnlData.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlData);
		pnlData.setBounds(186, 132, 174, 69);

		panel1.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
				Font.BOLD, 11)));
		panel1.setLayout(null);

		nvgAb15codigoInicial.setMaxLength(2);
		panel1.add(nvgAb15codigoInicial);
		nvgAb15codigoInicial.setBounds(43, 17, 47, nvgAb15codigoInicial.getPreferredSize().height);

		label2.setText("Inicial");
		panel1.add(label2);
		label2.setBounds(new Rectangle(new Point(10, 23), label2.getPreferredSize()));

		label3.setText("Final");
		panel1.add(label3);
		label3.setBounds(new Rectangle(new Point(10, 47), label3.getPreferredSize()));

		nvgAb15codigoFinal.setMaxLength(2);
		panel1.add(nvgAb15codigoFinal);
		nvgAb15codigoFinal.setBounds(43, 41, 47, nvgAb15codigoFinal.getPreferredSize().height);

		panel1.add(btlAb15);
		btlAb15.setBounds(296, 25, 40, 31);

		// Filled by controleAb15codigoInicial, which binds this label to ab15nome further down.
		// The final label is bound the same way by controleAb15codigoFinal.
		lblAb15nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblAb15nomeInicial);
		lblAb15nomeInicial.setBounds(94, 17, 187, 20);

		lblAb15nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblAb15nomeFinal);
		lblAb15nomeFinal.setBounds(94, 41, 187, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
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
		panel1.setBounds(5, 64, 355, 69);

		panel2.setBorder(new TitledBorder(null, "Itens Iguais", TitledBorder.LEADING, TitledBorder.TOP, new Font(
				"Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		rdoAdicionados.setText("Adicionados");
		// Selected by default. Its isSelected value is the boolean that Ok passes to
		// obterItensAtrelamento to choose between the two "Itens Iguais" options.
		rdoAdicionados.setSelectDefault(true);
		rdoAdicionados.setSelected(true);
		panel2.add(rdoAdicionados);
		rdoAdicionados.setBounds(new Rectangle(new Point(16, 19), rdoAdicionados.getPreferredSize()));

		rdoAcumulados.setText("Acumulados");
		panel2.add(rdoAcumulados);
		rdoAcumulados.setBounds(new Rectangle(new Point(16, 42), rdoAcumulados.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		panel2.setBounds(366, 132, 136, 69);

		pnlPrecoUnitario.setBorder(new TitledBorder(null, "Pre\u00e7os Unit\u00e1rios", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlPrecoUnitario.setLayout(null);

		rdoUnitariosDosDocumentos.setText("dos Documentos");
		// Selected by default. Choosing the table-price option instead makes Ok require an ab60id
		// from the caller.
		rdoUnitariosDosDocumentos.setSelected(true);
		rdoUnitariosDosDocumentos.setSelectDefault(true);
		pnlPrecoUnitario.add(rdoUnitariosDosDocumentos);
		rdoUnitariosDosDocumentos.setBounds(new Rectangle(new Point(16, 18), rdoUnitariosDosDocumentos
				.getPreferredSize()));

		rdoUnitarioDaTabPreco.setText("da Tabela de Pre\u00e7o");
		pnlPrecoUnitario.add(rdoUnitarioDaTabPreco);
		rdoUnitarioDaTabPreco.setBounds(new Rectangle(new Point(16, 41), rdoUnitarioDaTabPreco.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlPrecoUnitario.getComponentCount(); i++) {
				Rectangle bounds = pnlPrecoUnitario.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlPrecoUnitario.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlPrecoUnitario.setMinimumSize(preferredSize);
			pnlPrecoUnitario.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlPrecoUnitario);
		pnlPrecoUnitario.setBounds(367, 64, 135, 69);

		// Ok collects ids from every row still in the grid, so a document removed from the grid
		// before Ok is left out of the run.
		label1.setText("F7 para excluir documentos que n\u00e3o ser\u00e3o atrelados");
		contentPane.add(label1);
		label1.setBounds(5, 602, 285, 14);

		panel5.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel5.setLayout(null);

		nvgEa01entIni.setMaxLength(10);
		panel5.add(nvgEa01entIni);
		nvgEa01entIni.setBounds(42, 15, 99, 20);

		nvgEa01entFin.setMaxLength(10);
		panel5.add(nvgEa01entFin);
		nvgEa01entFin.setBounds(42, 38, 99, nvgEa01entFin.getPreferredSize().height);

		// Filled by the entity controls, which bind these labels to aa80na further down.
		lblAa80naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblAa80naIni);
		lblAa80naIni.setBounds(144, 16, 298, 20);

		lblAa80naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblAa80naFin);
		lblAa80naFin.setBounds(144, 38, 298, 20);

		panel5.add(btlAb80);
		btlAb80.setBounds(447, 21, 41, 31);

		label7.setText("Inicial");
		panel5.add(label7);
		label7.setBounds(9, 20, 27, 14);

		label8.setText("Final");
		panel5.add(label8);
		label8.setBounds(9, 44, 22, 14);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel5.getComponentCount(); i++) {
				Rectangle bounds = panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel5.setMinimumSize(preferredSize);
			panel5.setPreferredSize(preferredSize);
		}
		contentPane.add(panel5);
		panel5.setBounds(4, 0, 499, 65);

		panel4.setBorder(new TitledBorder(null, "Atrelamento/Referenciamento", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel4.setLayout(null);

		rdoAtrelarReferenciar.setText("Atrelar documentos e referenciar no documento que est\u00e1 sendo criado");
		panel4.add(rdoAtrelarReferenciar);
		rdoAtrelarReferenciar.setBounds(new Rectangle(new Point(15, 16), rdoAtrelarReferenciar.getPreferredSize()));

		rdoSomenteReferenciar
				.setText("Somente referenciar documentos no documento que est\u00e1 sendo criado");
		rdoSomenteReferenciar.setSelectDefault(true);
		// This option is the default, so atrelar ends false after a run unless the user picked the
		// other option.
		rdoSomenteReferenciar.setSelected(true);
		panel4.add(rdoSomenteReferenciar);
		rdoSomenteReferenciar.setBounds(new Rectangle(new Point(15, 37), rdoSomenteReferenciar.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel4.getComponentCount(); i++) {
				Rectangle bounds = panel4.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel4.setMinimumSize(preferredSize);
			panel4.setPreferredSize(preferredSize);
		}
		contentPane.add(panel4);
		panel4.setBounds(5, 201, 497, 62);

		chkSelecionarItens.setText("Selecionar Itens");
		contentPane.add(chkSelecionarItens);
		chkSelecionarItens.setBounds(new Rectangle(new Point(5, 628), chkSelecionarItens.getPreferredSize()));

		{ // compute preferred size
			// For the content pane, the widest right edge is panel5 at 4 + 499 = 503. The lowest
			// bottom edge is the two buttons at 621 + 30 = 651, unless the check box's preferred
			// height reaches past that. pack() then sizes the dialog around this preferred size.
			Dimension preferredSize = new Dimension();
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
		}
		pack();
		// Centers the dialog over its owner, which is the Dialog passed to the constructor.
		setLocationRelativeTo(getOwner());

		// Without these groups, both radios in a panel could be selected at once. Each group keeps
		// exactly one choice after the defaults set above.
		ButtonGroup grupoItens = new ButtonGroup();
		grupoItens.add(rdoAdicionados);
		grupoItens.add(rdoAcumulados);

		ButtonGroup grupoPrecoUnitario = new ButtonGroup();
		grupoPrecoUnitario.add(rdoUnitariosDosDocumentos);
		grupoPrecoUnitario.add(rdoUnitarioDaTabPreco);

		ButtonGroup grupoAtrelamento = new ButtonGroup();
		grupoAtrelamento.add(rdoAtrelarReferenciar);
		grupoAtrelamento.add(rdoSomenteReferenciar);

		ea011Dao = RootDAO.factory.getEa011DAO();

		// Limits the entity lookup to rows whose ab80di is later than the current moment or null,
		// plus the standard where from RootDAO.getWherePadrao for this client server. new Date()
		// runs on each call, so the cutoff is the time of that lookup.
		controleEa01entInicial = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				return ParametrosWhere.createWhere(" (:data < ab80di OR ab80di IS NULL) "
						+ RootDAO.getWherePadrao("And", Ab80.class, SCV3001P2.this.getIdClientServer()), "data",
						new Date());
			}
		};
		controleEa01entInicial.adicionaComponente(nvgEa01entIni, "ab80codigo");
		controleEa01entInicial.adicionaComponente(lblAa80naIni, "aa80na");

		controleEa01entFinal = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				return ParametrosWhere.createWhere(" (:data < ab80di OR ab80di IS NULL) "
						+ RootDAO.getWherePadrao("And", Ab80.class, SCV3001P2.this.getIdClientServer()), "data",
						new Date());
			}
		};
		controleEa01entFinal.adicionaComponente(nvgEa01entFin, "ab80codigo");
		controleEa01entFinal.adicionaComponente(lblAa80naFin, "aa80na");

		// Pairs the two entity controls as an initial/final range. The same ButtonList then serves
		// both fields with the code and description columns listed here.
		ControleDeNavegacao.inicialFinal(controleEa01entInicial, controleEa01entFinal);
		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Descrição" }, controleEa01entInicial,
				controleEa01entFinal);

		// Unlike the entity controls, these override no getWhereNavegacao, so the type lookup gets
		// no date condition here.
		controleAb15codigoInicial = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoInicial.adicionaComponente(nvgAb15codigoInicial, "ab15codigo");
		controleAb15codigoInicial.adicionaComponente(lblAb15nomeInicial, "ab15nome");

		controleAb15codigoFinal = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoFinal.adicionaComponente(nvgAb15codigoFinal, "ab15codigo");
		controleAb15codigoFinal.adicionaComponente(lblAb15nomeFinal, "ab15nome");

		ControleDeNavegacao.inicialFinal(controleAb15codigoInicial, controleAb15codigoFinal);
		btlAb15.configurarButtonList(this, "Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" },
				controleAb15codigoInicial, controleAb15codigoFinal);

		// Column names are the keys used by setValueAt in btnMostrarActionPerformed and by
		// getValorLong in btnOKActionPerformed. Renaming a column means renaming those calls too.
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(3));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(15));
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false)
				.setLarguraTexto(8));
		sprDocumentos.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Dt. Emis.").setEditavel(false).setLarguraTexto(9));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Dt. Aprov.").setEditavel(false).setLarguraTexto(9));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
		// The hidden id column holds each row's ea01id. It is the only column Ok reads back.
		sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false).setEditavel(false));
		sprDocumentos.setPermiteInclusao(false);
		// With auto resize off, columns keep their set widths and the scroll pane scrolls sideways
		// when they exceed its width.
		sprDocumentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDocumentos.configuraSpread();

		txtNumInicial.setValor(0);
		txtNumFinal.setValor(999999999);

		// The issue-date range defaults to the current month. In a 30-day month that is day 1
		// through day 30, and in February of a common year day 1 through day 28. Only the day
		// changes, so both dates keep the current time of day.
		Calendar calInicial = new GregorianCalendar();
		calInicial.set(Calendar.DATE, calInicial.getActualMinimum(Calendar.DATE));

		Calendar calFinal = new GregorianCalendar();
		calFinal.set(Calendar.DATE, calFinal.getActualMaximum(Calendar.DATE));

		txtDataInicial.setValor(calInicial.getTime());
		txtDataFinal.setValor(calFinal.getTime());

		// Both ends get the caller's entity, so by default the range starts and ends at that one
		// entity.
		controleEa01entInicial.setObjetoIdTextFieldNavegacao(idAb80);
		controleEa01entFinal.setObjetoIdTextFieldNavegacao(idAb80);

		super.setComponenteFocoInicial(nvgEa01entIni);
		// chkSelecionarItens and the link/reference options are not in the focus order.
		super.setFocusOrder(nvgEa01entIni, nvgEa01entFin, nvgAb15codigoInicial, nvgAb15codigoFinal, txtNumInicial,
				txtNumFinal, txtDataInicial, txtDataFinal, rdoUnitariosDosDocumentos, rdoUnitarioDaTabPreco,
				rdoAdicionados, rdoAcumulados, btnMostrar, btnOK);
	}

	/**
	 * Clears the grid first so that repeated clicks replace the rows instead of adding to them.
	 * Because the grid starts empty, row index i matches result index i. A null or empty result
	 * leaves the grid empty. Any exception goes to TelaErro and is not rethrown.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			sprDocumentos.apagarSpread();
			// The filters, in argument order, are operation, entity range, type range, number
			// range from the two integer fields, and issue-date range.
			ListResultSet rs = RootDAO.factory.getEa01DAO().findByOperacaoANDEntidadeBetweenTipoBetweenNumeroBetweenEmissao(
					oper, btlAb80.getWhereInicialFinal(), btlAb15.getWhereInicialFinal(), txtNumInicial
							.getValorInteger(), txtNumFinal.getValorInteger(), txtDataInicial.getValorDate(),
					txtDataFinal.getValorDate());
			if (rs != null && rs.size() > 0) {
				for (int i = 0; i < rs.size(); i++) {
					sprDocumentos.addRow();
					sprDocumentos.setValueAt(rs.getString(i, "ab15codigo"), i, "Tipo");
					sprDocumentos.setValueAt(rs.getString(i, "ab15nome"), i, "Documento");
					sprDocumentos.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
					sprDocumentos.setValueAt(rs.getString(i, "ea01serie"), i, "Série");
					sprDocumentos.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Dt. Emis.");
					sprDocumentos.setValueAt(rs.getDate(i, "ea01aprovdata"), i, "Dt. Aprov.");
					sprDocumentos.setValueAt(rs.getString(i, "ab80codigo"), i, "Entidade");
					sprDocumentos.setValueAt(rs.getString(i, "aa80na"), i, "Nome");
					sprDocumentos.setValueAt(rs.getLong(i, "ea01id"), i, "id");
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos.");
		}
	}

	/**
	 * Collects the grid's ids and validates the price option, then runs the background task. On
	 * success it records the link choice and hides the dialog. On a false result it clears all
	 * three results. Validation errors show as warnings and other failures go to TelaErro, leaving
	 * the dialog open in both cases.
	 */
	private void btnOKActionPerformed(ActionEvent e) {
		try {
			// With an empty grid the list is empty, and the run still goes ahead with no document
			// ids.
			List<Long> ea01ids = new ArrayList<Long>();
			if (sprDocumentos.getRowCount() > 0) {
				for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
					ea01ids.add(sprDocumentos.getValorLong(i, "id"));
				}
			}
			// This check comes first. When table prices are chosen but the caller gave no ab60id,
			// nothing else runs and the dialog stays open.
			if (rdoUnitarioDaTabPreco.isSelected() && ab60id == null) {
				Mensagem.exibirMensagem(
						"Para utilizar a opção preços unitários da tabela de preço\né necessário informar a mesma na tela chamadora.",
						TipoMensagem.INFORMATION);
				return;
			}

			// Only the no-selection path asks for confirmation. Answering No returns with the
			// results untouched.
			if (!chkSelecionarItens.isSelected()) {
				if (Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					return;
				}
			}

			// The task runs under MultitecSwingThread with this message. The if branch runs when
			// iniciaExecucao returns true.
			if (new MultitecSwingThread("Aguarde... Atrelando documentos", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					Ea01BO ea01BO = ProcessoMultitec.factory.getEa01BO();
					// Gives the business object this thread's control object before any item work
					// starts.
					ea01BO.setControleThread(this.getControleThread());
					List<Long> ea011ids;

					// Without item selection, every item of every listed document is taken, and
					// the document list is the grid's ids as they are.
					if (!chkSelecionarItens.isSelected()) {
						ea011ids = ea011Dao.findIdsItensByIdsDocumentos(ea01ids);
						ea01sAtrelados = ea01ids;
					} else {
						// The picker receives the grid's document ids. Afterwards its chosen item
						// ids and document ids replace both lists, and it is disposed before the
						// null check.
						SRF0201P7 ckrItens = new SRF0201P7(null, false, null, ea01ids);
						ckrItens.setVisible(true);
						ea011ids = ckrItens.getEa011idsNova();
						ea01sAtrelados = ckrItens.getEa01idsNova();
						ckrItens.dispose();
						// A null item list from the picker makes the task return false, so the
						// else branch below clears the results.
						if(ea011ids == null){
							return false;
						}
					}

					// The price table id depends on the radio. With "da Tabela de Preço" chosen
					// and an ab60id of 7, the value 7 is passed, and otherwise null is passed.
					// rdoAdicionados picks between the two "Itens Iguais" options.
					ea011s = ea01BO.obterItensAtrelamento(ea011ids,
							ab18id, dataEmissao, rdoUnitarioDaTabPreco.isSelected() ? ab60id : null,
							ab31id, rdoAdicionados.isSelected(), false, "SCV3001P2");

					return true;
				}
			}.iniciaExecucao()) {
				// atrelar is read only here, after success, so changing the radio later has no
				// effect on a finished run.
				atrelar = rdoAtrelarReferenciar.isSelected();
				Mensagem.exibirMensagem("Atrelamento de documentos realizado com sucesso!");
				this.setVisible(false);
			} else {
				// Resets everything the task may have set, including the ea01sAtrelados assigned
				// before the picker returned null.
				ea01sAtrelados = null;
				ea011s = null;
				atrelar = false;
			}

		} catch (ValidacaoException ex) {
			// The exception message is shown as a warning, and the dialog stays open so the user
			// can adjust and retry.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			// Any other failure during the run is reported through TelaErro with this title.
			TelaErro.trataErro(ex, "Erro ao atrelar documentos.");
		}
	}

	/**
	 * Returns the field itself, which is null unless the last Ok run succeeded.
	 */
	public List<Ea011> getEa011s() {
		return ea011s;
	}

	/**
	 * Returns the document ids used by the last successful run, or null.
	 */
	public List<Long> getEa01sAtrelados() {
		return ea01sAtrelados;
	}


	/**
	 * The getters below return the fields as held, whether components or constructor values,
	 * without copying them.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public RadioButton getRdoAcumulados() {
		return rdoAcumulados;
	}

	public RadioButton getRdoAdicionados() {
		return rdoAdicionados;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnOK() {
		return btnOK;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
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

	public Panel getPnlNumero() {
		return pnlNumero;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldInteger getTxtNumInicial() {
		return txtNumInicial;
	}

	public TextFieldInteger getTxtNumFinal() {
		return txtNumFinal;
	}

	public Panel getPnlData() {
		return pnlData;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldNavegacao getNvgAb15codigoInicial() {
		return nvgAb15codigoInicial;
	}

	public TextFieldNavegacao getNvgAb15codigoFinal() {
		return nvgAb15codigoFinal;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public Label getLblAb15nomeInicial() {
		return lblAb15nomeInicial;
	}

	public Label getLblAb15nomeFinal() {
		return lblAb15nomeFinal;
	}

	public Panel getPnlPrecoUnitario() {
		return pnlPrecoUnitario;
	}

	public RadioButton getRdoUnitariosDosDocumentos() {
		return rdoUnitariosDosDocumentos;
	}

	public RadioButton getRdoUnitarioDaTabPreco() {
		return rdoUnitarioDaTabPreco;
	}

	public Label getLabel1() {
		return label1;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public TextFieldNavegacao getNvgEa01entIni() {
		return nvgEa01entIni;
	}

	public TextFieldNavegacao getNvgEa01entFin() {
		return nvgEa01entFin;
	}

	public Label getLblAa80naIni() {
		return lblAa80naIni;
	}

	public Label getLblAa80naFin() {
		return lblAa80naFin;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public ControleDeNavegacao getControleEa01entInicial() {
		return controleEa01entInicial;
	}

	public ControleDeNavegacao getControleEa01entFinal() {
		return controleEa01entFinal;
	}

	public ControleDeNavegacao getControleAb15codigoInicial() {
		return controleAb15codigoInicial;
	}

	public ControleDeNavegacao getControleAb15codigoFinal() {
		return controleAb15codigoFinal;
	}

	public Integer getOper() {
		return oper;
	}

	public Long getIdAb80() {
		return idAb80;
	}

	public Long getAb18id() {
		return ab18id;
	}

	public Date getDataEmissao() {
		return dataEmissao;
	}

	public Long getAb60id() {
		return ab60id;
	}

	public Long getAb31id() {
		return ab31id;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public RadioButton getRdoAtrelarReferenciar() {
		return rdoAtrelarReferenciar;
	}

	public RadioButton getRdoSomenteReferenciar() {
		return rdoSomenteReferenciar;
	}

	/**
	 * True only after a successful run with the link-and-reference option selected.
	 */
	public boolean isAtrelar() {
		return atrelar;
	}

	public CheckBox getChkSelecionarItens() {
		return chkSelecionarItens;
	}

	/**
	 * Returns the DAO fetched in initComponents. It is null before initComponents has run.
	 */
	public Ea011DAO getEa011Dao() {
		return ea011Dao;
	}
}
