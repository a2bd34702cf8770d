/*
 * Shows a modal dialog for picking existing documents, loading their items for the document being
 * created, and choosing whether to link or only reference them. Filters cover entity, document
 * type, number, emission date and ECF cash register. "Mostrar Documentos" runs an Ea01DAO query
 * with those filters and fills the grid, which the user can prune, and the Total field tracks the
 * grid. "Ok" takes the document ids still in the grid, checks the price option, and runs a
 * MultitecSwingThread. The thread resolves item ids, directly or through SRF0201P7, builds the
 * items with Ea01BO and loads Ea0124 rows. The results stay in fields read through getters; they
 * are cleared when the run does not succeed.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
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
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea0124DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea0124;

/**
 * The caller passes the context of the new document to the constructor. The dialog then keeps the
 * lists and the link flag produced by the last "Ok" run.
 */
public class SRF0201P1 extends TelaProcesso {

	private Panel panel1;
	private TextFieldNavegacao nvgAb15codigoInicial;
	private Label label2;
	private Label label3;
	private TextFieldNavegacao nvgAb15codigoFinal;
	private ButtonList btlAb15;
	private Label lblAb15nomeInicial;
	private Label lblAb15nomeFinal;
	private Panel pnlPrecoUnitario;
	private RadioButton rdoUnitariosDosDocumentos;
	private RadioButton rdoUnitarioDaTabPreco;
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
	private Panel panel2;
	private RadioButton rdoAdicionados;
	private RadioButton rdoAcumulados;
	private ScrollPane scrDocumentos;
	private Spread sprDocumentos;
	private Button btnMostrar;
	private Button btnOK;
	private Label label1;
	private Panel panel3;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtECFCaixaInicial;
	private TextFieldInteger txtECFCaixaFinal;
	private Label label6;
	private TextFieldDecimal txtTotal;
	private Panel panel4;
	private RadioButton rdoAtrelarReferenciar;
	private RadioButton rdoSomenteReferenciar;
	private Panel panel5;
	private TextFieldNavegacao nvgEa01entIni;
	private TextFieldNavegacao nvgEa01entFin;
	private Label lblAa80naIni;
	private Label lblAa80naFin;
	private ButtonList btlAb80;
	private Label label7;
	private Label label8;
	private Label label9;
	private CheckBox chkSetarTipoNumEntItens;
	private CheckBox chkSelecionarItens;
	private CheckBox chkSomenteNaoRef;
	private ControleDeNavegacao controleAb15codigoInicial;
	private ControleDeNavegacao controleAb15codigoFinal;
	private ControleDeNavegacao controleEa01entInicial;
	private ControleDeNavegacao controleEa01entFinal;
	private Ea01DAO ea01Dao;
	private Ea011DAO ea011Dao;
	private Ea0124DAO ea0124Dao;
	/**
	 * Ids of the documents whose items were loaded. Without item selection this is every id in the
	 * grid; with it, the ids returned by SRF0201P7. Reset to null when the run does not succeed.
	 */
	private List<Long> ea01sAtrelados;
	/**
	 * Items returned by Ea01BO.obterItensAtrelamento on a successful run, otherwise null.
	 */
	private List<Ea011> ea011s;
	/**
	 * Rows for the document in the first grid row only. Set only when the grid had at least one
	 * row.
	 */
	private List<Ea0124> ea0124s;
	/**
	 * Entity id that preselects both ends of the entity range in initComponents.
	 */
	private Long idAb80;
	/**
	 * Passed unchanged to obterItensAtrelamento.
	 */
	private Long ab18id;
	private Date dataEmissao;
	/**
	 * Price table id from the calling screen. It is required when the table-price option is
	 * chosen, and it is sent to the BO only in that case.
	 */
	private Long ab60id;
	private Long ab31id;
	/**
	 * Suffix of the value column: the query receives it and the grid's Total reads "ea01vlr" +
	 * valor, so valor 2 reads "ea01vlr2".
	 */
	private Integer valor;
	/**
	 * True only after an "Ok" run succeeded with "Atrelar documentos e referenciar" selected.
	 */
	private boolean atrelar;

	/**
	 * The context fields are assigned before initComponents because initComponents reads idAb80 to
	 * preset the entity range. setModal(true) makes setVisible(true) block until btnOK hides the
	 * dialog or the user closes it.
	 */
	public SRF0201P1(Dialog pai, Long idAb80, Long ab18id, Date dataEmissao, Long ab60id, Long ab31id, Integer valor) {
		super(pai);
		this.idAb80 = idAb80;
		this.ab18id = ab18id;
		this.dataEmissao = dataEmissao;
		this.ab60id = ab60id;
		this.ab31id = ab31id;
		this.valor = valor;
		this.setTitle("SRF0201P1 - Atrelar/Referenciar Documentos");
		initComponents();
		setModal(true);
	}

	/**
	 * Builds the absolutely positioned panels and groups the radio buttons. Then it wires the
	 * navigation controllers for entity and document type, defines the grid columns, and fills in
	 * the default filter ranges. Layout, pack and centring come first, and the data-related setup
	 * comes after.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		nvgAb15codigoInicial = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		nvgAb15codigoFinal = new TextFieldNavegacao();
		btlAb15 = new ButtonList();
		lblAb15nomeInicial = new Label();
		lblAb15nomeFinal = new Label();
		pnlPrecoUnitario = new Panel();
		rdoUnitariosDosDocumentos = new RadioButton();
		rdoUnitarioDaTabPreco = new RadioButton();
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
		panel2 = new Panel();
		rdoAdicionados = new RadioButton();
		rdoAcumulados = new RadioButton();
		scrDocumentos = new ScrollPane();
		sprDocumentos = new Spread();
		btnMostrar = new Button();
		btnOK = new Button();
		label1 = new Label();
		panel3 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtECFCaixaInicial = new TextFieldInteger();
		txtECFCaixaFinal = new TextFieldInteger();
		label6 = new Label();
		txtTotal = new TextFieldDecimal();
		panel4 = new Panel();
		rdoAtrelarReferenciar = new RadioButton();
		rdoSomenteReferenciar = new RadioButton();
		panel5 = new Panel();
		nvgEa01entIni = new TextFieldNavegacao();
		nvgEa01entFin = new TextFieldNavegacao();
		lblAa80naIni = new Label();
		lblAa80naFin = new Label();
		btlAb80 = new ButtonList();
		label7 = new Label();
		label8 = new Label();
		label9 = new Label();
		chkSetarTipoNumEntItens = new CheckBox();
		chkSelecionarItens = new CheckBox();
		chkSomenteNaoRef = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed by its own setBounds call, so changing a size
		// means editing the coordinates by hand.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- nvgAb15codigoInicial ----
			nvgAb15codigoInicial.setMaxLength(5);
			panel1.add(nvgAb15codigoInicial);
			nvgAb15codigoInicial.setBounds(43, 13, 68, nvgAb15codigoInicial.getPreferredSize().height);

			//---- label2 ----
			label2.setText("Inicial");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(10, 19), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(10, 43), label3.getPreferredSize()));

			//---- nvgAb15codigoFinal ----
			nvgAb15codigoFinal.setMaxLength(5);
			panel1.add(nvgAb15codigoFinal);
			nvgAb15codigoFinal.setBounds(43, 37, 68, nvgAb15codigoFinal.getPreferredSize().height);
			panel1.add(btlAb15);
			btlAb15.setBounds(322, 21, 40, 31);

			//---- lblAb15nomeInicial ----
			lblAb15nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb15nomeInicial);
			lblAb15nomeInicial.setBounds(113, 13, 206, 20);

			//---- lblAb15nomeFinal ----
			lblAb15nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb15nomeFinal);
			lblAb15nomeFinal.setBounds(113, 37, 206, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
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
		}
		contentPane.add(panel1);
		panel1.setBounds(5, 58, 372, 63);

		//======== pnlPrecoUnitario ========
		{
			pnlPrecoUnitario.setBorder(new TitledBorder(null, "Pre\u00e7os Unit\u00e1rios", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlPrecoUnitario.setLayout(null);

			//---- rdoUnitariosDosDocumentos ----
			rdoUnitariosDosDocumentos.setText("dos Documentos");
			// "dos Documentos" is the preselected price source, so the table price is used only
			// when the user picks it, and btnOK then requires ab60id.
			rdoUnitariosDosDocumentos.setSelected(true);
			rdoUnitariosDosDocumentos.setSelectDefault(true);
			pnlPrecoUnitario.add(rdoUnitariosDosDocumentos);
			rdoUnitariosDosDocumentos.setBounds(new Rectangle(new Point(10, 15), rdoUnitariosDosDocumentos.getPreferredSize()));

			//---- rdoUnitarioDaTabPreco ----
			rdoUnitarioDaTabPreco.setText("da Tabela de Pre\u00e7o");
			pnlPrecoUnitario.add(rdoUnitarioDaTabPreco);
			rdoUnitarioDaTabPreco.setBounds(new Rectangle(new Point(10, 38), rdoUnitarioDaTabPreco.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPrecoUnitario.getComponentCount(); i++) {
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
		}
		contentPane.add(pnlPrecoUnitario);
		pnlPrecoUnitario.setBounds(378, 58, 126, 63);

		//======== pnlNumero ========
		{
			pnlNumero.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlNumero.setLayout(null);

			//---- label15 ----
			label15.setText("Inicial");
			pnlNumero.add(label15);
			label15.setBounds(8, 20, 27, 14);

			//---- label16 ----
			label16.setText("Final");
			pnlNumero.add(label16);
			label16.setBounds(8, 43, 22, 14);

			//---- txtNumInicial ----
			txtNumInicial.setText("000000000");
			// The 999999999 cap matches the range of the grid's "Número" column.
			txtNumInicial.setMaxValue(999999999L);
			pnlNumero.add(txtNumInicial);
			txtNumInicial.setBounds(new Rectangle(new Point(40, 13), txtNumInicial.getPreferredSize()));

			//---- txtNumFinal ----
			txtNumFinal.setText("999999999");
			txtNumFinal.setMaxValue(999999999L);
			pnlNumero.add(txtNumFinal);
			txtNumFinal.setBounds(new Rectangle(new Point(40, 36), txtNumFinal.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlNumero.getComponentCount(); i++) {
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
		}
		contentPane.add(pnlNumero);
		pnlNumero.setBounds(5, 120, 116, 64);

		//======== pnlData ========
		{
			pnlData.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlData.setLayout(null);

			//---- label13 ----
			label13.setText("Inicial");
			pnlData.add(label13);
			label13.setBounds(new Rectangle(new Point(7, 19), label13.getPreferredSize()));

			//---- label14 ----
			label14.setText("Final");
			pnlData.add(label14);
			label14.setBounds(new Rectangle(new Point(7, 42), label14.getPreferredSize()));
			pnlData.add(txtDataInicial);
			txtDataInicial.setBounds(38, 13, 99, txtDataInicial.getPreferredSize().height);
			pnlData.add(txtDataFinal);
			txtDataFinal.setBounds(38, 35, 99, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlData.getComponentCount(); i++) {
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
		}
		contentPane.add(pnlData);
		pnlData.setBounds(120, 120, 145, 64);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Itens Iguais", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- rdoAdicionados ----
			rdoAdicionados.setText("Adicionados");
			// "Adicionados" is the default; btnOK passes rdoAdicionados.isSelected() to the BO, so
			// choosing "Acumulados" sends false.
			rdoAdicionados.setSelectDefault(true);
			rdoAdicionados.setSelected(true);
			panel2.add(rdoAdicionados);
			rdoAdicionados.setBounds(new Rectangle(new Point(10, 16), rdoAdicionados.getPreferredSize()));

			//---- rdoAcumulados ----
			rdoAcumulados.setText("Acumulados");
			panel2.add(rdoAcumulados);
			rdoAcumulados.setBounds(new Rectangle(new Point(10, 39), rdoAcumulados.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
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
		}
		contentPane.add(panel2);
		panel2.setBounds(378, 120, 126, 64);

		//---- sprDocumentos ----
		sprDocumentos.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				sprDocumentosMouseClicked(e);
			}
		});
		scrDocumentos.setViewportView(sprDocumentos);
		contentPane.add(scrDocumentos);
		scrDocumentos.setBounds(5, 266, 497, 311);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar Documentos");
		btnMostrar.setMnemonic('M');
		// Clearing and reloading the grid on each click means a repeated click replaces the list
		// rather than appending to it.
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(163, 606, 166, 30);

		//---- btnOK ----
		btnOK.setText("Ok");
		btnOK.setMnemonic('O');
		btnOK.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOKActionPerformed(e);
			}
		});
		contentPane.add(btnOK);
		btnOK.setBounds(336, 606, 166, 30);

		//---- label1 ----
		label1.setText("F7 para excluir documentos que n\u00e3o ser\u00e3o atrelados");
		contentPane.add(label1);
		label1.setBounds(5, 578, 285, 14);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "ECF Caixa", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- label4 ----
			label4.setText("Inicial");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(7, 20), label4.getPreferredSize()));

			//---- label5 ----
			label5.setText("Final");
			panel3.add(label5);
			label5.setBounds(new Rectangle(new Point(7, 44), label5.getPreferredSize()));

			//---- txtECFCaixaInicial ----
			txtECFCaixaInicial.setMaxValue(99999999L);
			txtECFCaixaInicial.setText("00000000");
			panel3.add(txtECFCaixaInicial);
			txtECFCaixaInicial.setBounds(42, 13, 64, txtECFCaixaInicial.getPreferredSize().height);

			//---- txtECFCaixaFinal ----
			txtECFCaixaFinal.setMaxValue(99999999L);
			txtECFCaixaFinal.setText("00000000");
			panel3.add(txtECFCaixaFinal);
			txtECFCaixaFinal.setBounds(42, 37, 64, txtECFCaixaFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(266, 120, 112, 64);

		//---- label6 ----
		label6.setText("Total");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(336, 588), label6.getPreferredSize()));

		//---- txtTotal ----
		txtTotal.setMaxCasasDecimais(6);
		// Read-only because its value is produced only by calcularTotal. The 6 decimal places
		// match the grid's Total column.
		txtTotal.setEditable(false);
		contentPane.add(txtTotal);
		txtTotal.setBounds(364, 581, 138, txtTotal.getPreferredSize().height);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Atrelamento/Referenciamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- rdoAtrelarReferenciar ----
			rdoAtrelarReferenciar.setText("Atrelar documentos e referenciar no documento que est\u00e1 sendo criado");
			panel4.add(rdoAtrelarReferenciar);
			rdoAtrelarReferenciar.setBounds(new Rectangle(new Point(15, 16), rdoAtrelarReferenciar.getPreferredSize()));

			//---- rdoSomenteReferenciar ----
			rdoSomenteReferenciar.setText("Somente referenciar documentos no documento que est\u00e1 sendo criado");
			// "Somente referenciar" is preselected, so isAtrelar stays false unless the user
			// switches to the other option.
			rdoSomenteReferenciar.setSelectDefault(true);
			rdoSomenteReferenciar.setSelected(true);
			panel4.add(rdoSomenteReferenciar);
			rdoSomenteReferenciar.setBounds(new Rectangle(new Point(15, 37), rdoSomenteReferenciar.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++) {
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
		}
		contentPane.add(panel4);
		panel4.setBounds(5, 184, 386, 62);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- nvgEa01entIni ----
			nvgEa01entIni.setMaxLength(10);
			panel5.add(nvgEa01entIni);
			nvgEa01entIni.setBounds(42, 13, 99, 20);

			//---- nvgEa01entFin ----
			nvgEa01entFin.setMaxLength(10);
			panel5.add(nvgEa01entFin);
			nvgEa01entFin.setBounds(42, 36, 99, nvgEa01entFin.getPreferredSize().height);

			//---- lblAa80naIni ----
			lblAa80naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAa80naIni);
			lblAa80naIni.setBounds(144, 14, 298, 20);

			//---- lblAa80naFin ----
			lblAa80naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAa80naFin);
			lblAa80naFin.setBounds(144, 36, 298, 20);
			panel5.add(btlAb80);
			btlAb80.setBounds(447, 19, 41, 31);

			//---- label7 ----
			label7.setText("Inicial");
			panel5.add(label7);
			label7.setBounds(9, 18, 27, 14);

			//---- label8 ----
			label8.setText("Final");
			panel5.add(label8);
			label8.setBounds(9, 42, 22, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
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
		}
		contentPane.add(panel5);
		panel5.setBounds(5, -2, 499, 62);

		//---- label9 ----
		label9.setText("Duplo clique para acessar a manuten\u00e7\u00e3o do documento");
		contentPane.add(label9);
		label9.setBounds(5, 592, 285, 14);

		//---- chkSetarTipoNumEntItens ----
		chkSetarTipoNumEntItens.setText("Setar Tipo, N\u00famero e Entidade do documento origem nos itens atrelados");
		contentPane.add(chkSetarTipoNumEntItens);
		chkSetarTipoNumEntItens.setBounds(new Rectangle(new Point(12, 244), chkSetarTipoNumEntItens.getPreferredSize()));

		//---- chkSelecionarItens ----
		chkSelecionarItens.setText("Selecionar Itens");
		contentPane.add(chkSelecionarItens);
		chkSelecionarItens.setBounds(new Rectangle(new Point(5, 611), chkSelecionarItens.getPreferredSize()));

		//---- chkSomenteNaoRef ----
		chkSomenteNaoRef.setText("<html>Somente n\u00e3o<br>referenciados</html>");
		contentPane.add(chkSomenteNaoRef);
		chkSomenteNaoRef.setBounds(397, 186, chkSomenteNaoRef.getPreferredSize().width, 37);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack runs after the content pane's preferred size is set so the window fits it; centring
		// on the owner comes after pack because it needs the final size.
		pack();
		setLocationRelativeTo(getOwner());

		// Each pair of radio buttons shares a group so that selecting one clears the other.
		ButtonGroup group1 = new ButtonGroup();
		group1.add(rdoUnitariosDosDocumentos);
		group1.add(rdoUnitarioDaTabPreco);

		ButtonGroup group2 = new ButtonGroup();
		group2.add(rdoAdicionados);
		group2.add(rdoAcumulados);

		ButtonGroup group3 = new ButtonGroup();
		group3.add(rdoAtrelarReferenciar);
		group3.add(rdoSomenteReferenciar);

		// The three DAOs are fetched once here and reused by the button handlers and the worker
		// thread.
		ea0124Dao = RootDAO.factory.getEa0124DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea011Dao = RootDAO.factory.getEa011DAO();

		// Entity lookups accept only Ab80 rows whose ab80di is empty or later than the current
		// moment. The moment is bound as "data" and taken anew on each navigation call, combined
		// with the standard Ab80 filter for this client server.
		this.controleEa01entInicial = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere(" (:data < ab80di OR ab80di IS NULL) " + RootDAO.getWherePadrao("And", Ab80.class, SRF0201P1.this.getIdClientServer()), "data", new Date());
			}
		};

		this.controleEa01entInicial.adicionaComponente(nvgEa01entIni, "ab80codigo");
		this.controleEa01entInicial.adicionaComponente(lblAa80naIni, "aa80na");

		this.controleEa01entFinal = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere(" (:data < ab80di OR ab80di IS NULL) " + RootDAO.getWherePadrao("And", Ab80.class, SRF0201P1.this.getIdClientServer()), "data", new Date());
			}
		};

		this.controleEa01entFinal.adicionaComponente(nvgEa01entFin, "ab80codigo");
		this.controleEa01entFinal.adicionaComponente(lblAa80naFin, "aa80na");
		// The initial and final entity controllers are paired. The button list below is configured
		// with both, and btnMostrar reads the entity range from it through getWhereInicialFinal.
		ControleDeNavegacao.inicialFinal(this.controleEa01entInicial, this.controleEa01entFinal);
		this.btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;C\u00f3digo", "aa80na;Descri\u00e7\u00e3o" }, controleEa01entInicial, controleEa01entFinal);

		// Document-type lookups use plain Ab15 controllers with no extra where clause, unlike the
		// entity ones.
		this.controleAb15codigoInicial = new ControleDeNavegacao(Ab15.class);
		this.controleAb15codigoInicial.adicionaComponente(nvgAb15codigoInicial, "ab15codigo");
		this.controleAb15codigoInicial.adicionaComponente(lblAb15nomeInicial, "ab15nome");
		this.controleAb15codigoFinal = new ControleDeNavegacao(Ab15.class);
		this.controleAb15codigoFinal.adicionaComponente(nvgAb15codigoFinal, "ab15codigo");
		this.controleAb15codigoFinal.adicionaComponente(lblAb15nomeFinal, "ab15nome");
		ControleDeNavegacao.inicialFinal(this.controleAb15codigoInicial, this.controleAb15codigoFinal);
		this.btlAb15.configurarButtonList(this, "Documentos", new String[] { "ab15codigo;C\u00f3digo", "ab15nome;Nome", }, controleAb15codigoInicial, controleAb15codigoFinal);

		// The column names double as keys for setValueAt and the getValor calls, so renaming a
		// column here means renaming it in btnMostrar, calcularTotal, btnOK and
		// sprDocumentosMouseClicked.
		this.sprDocumentos.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		this.sprDocumentos.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(11));
		this.sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(8));
		this.sprDocumentos.adicionaColuna(new ColunaString(4).setNome("S\u00e9rie").setEditavel(false).setLarguraTexto(4));
		this.sprDocumentos.adicionaColuna(new ColunaData().setNome("Dt. Emis.").setEditavel(false).setLarguraTexto(8));
		this.sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new sam.types.Decimal(0), new sam.types.Decimal(1000000000000d)).setNome("Total").setEditavel(false).setLarguraTexto(15));
		this.sprDocumentos.adicionaColuna(new ColunaData().setNome("Dt. Aprov.").setEditavel(false).setLarguraTexto(8));
		this.sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 99999999L).setNome("ECF Caixa").setEditavel(false).setLarguraTexto(8));
		this.sprDocumentos.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		this.sprDocumentos.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
		// The hidden "id" column carries ea01id, which btnOK and the double-click handler read
		// back.
		this.sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false).setEditavel(false));

		// Inclusion is disabled so that grid rows come only from the query.
		this.sprDocumentos.setPermiteInclusao(false);
		this.sprDocumentos.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
		this.sprDocumentos.configuraSpread();
		// The total is recomputed whenever a row is removed, so it always equals the sum of the
		// rows left.
		this.sprDocumentos.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowDeleted() {
				SRF0201P1.this.calcularTotal();
			}
		});

		// Number and ECF ranges start at their full span, so by default only entity, type and date
		// narrow the query.
		this.txtNumInicial.setValor(0);
		this.txtNumFinal.setValor(999999999);
		this.txtECFCaixaInicial.setValor(0);
		this.txtECFCaixaFinal.setValor(99999999);

		// emissão padrão: do primeiro ao último dia do mês corrente
		Calendar data1 = new GregorianCalendar();
		data1.set(Calendar.DAY_OF_MONTH, data1.getActualMinimum(Calendar.DAY_OF_MONTH));
		Calendar data2 = new GregorianCalendar();
		data2.set(Calendar.DAY_OF_MONTH, data2.getActualMaximum(Calendar.DAY_OF_MONTH));
		this.txtDataInicial.setValor(data1.getTime());
		this.txtDataFinal.setValor(data2.getTime());

		// Both ends of the entity range start at the caller's entity, so the first search lists
		// that entity's documents only.
		this.controleEa01entInicial.setObjetoIdTextFieldNavegacao(idAb80);
		this.controleEa01entFinal.setObjetoIdTextFieldNavegacao(idAb80);

		super.setComponenteFocoInicial(this.nvgEa01entIni);
		// Both unit price options, rdoUnitariosDosDocumentos and rdoUnitarioDaTabPreco, are in the
		// focus sequence.
		super.setFocusOrder(this.nvgEa01entIni, this.nvgEa01entFin, this.nvgAb15codigoInicial, this.nvgAb15codigoFinal, this.txtNumInicial, this.txtNumFinal, this.txtDataInicial, this.txtDataFinal,
				this.txtECFCaixaInicial, this.txtECFCaixaFinal, this.rdoUnitariosDosDocumentos, this.rdoUnitarioDaTabPreco, this.rdoAdicionados, this.rdoAcumulados, this.rdoAtrelarReferenciar,
				this.rdoSomenteReferenciar, this.chkSetarTipoNumEntItens, this.chkSomenteNaoRef, this.btnMostrar, this.btnOK);
	}

	/**
	 * Empties the grid and runs one query with all filter values, the valor suffix and the "not
	 * referenced only" flag. It adds one row per result, so grid row i holds result row i. A null
	 * or empty result leaves the grid empty, and calcularTotal then shows 0. Any exception is
	 * reported through TelaErro, possibly with the grid only partly filled.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			this.sprDocumentos.apagarSpread();
			ListResultSet queryResult = ea01Dao.findDocumentosByEntidadeBetweenTipoBetweenNumeroBetweenEmissaoBetweenECFCaixa(this.btlAb80.getWhereInicialFinal(),
					this.btlAb15.getWhereInicialFinal(), this.txtNumInicial.getValorInteger(), this.txtNumFinal.getValorInteger(), this.txtDataInicial.getValorDate(), this.txtDataFinal.getValorDate(),
					this.txtECFCaixaInicial.getValorInteger(), this.txtECFCaixaFinal.getValorInteger(), valor, this.chkSomenteNaoRef.isSelected());
			if ((queryResult != null) && (queryResult.size() > 0)) {
				for (int i = 0; i < queryResult.size(); i++) {
					this.sprDocumentos.addRow();
					this.sprDocumentos.setValueAt(queryResult.getString(i, "ab15codigo"), i, "Tipo");
					this.sprDocumentos.setValueAt(queryResult.getString(i, "ab15nome"), i, "Documento");
					this.sprDocumentos.setValueAt(queryResult.getLong(i, "ea01num"), i, "N\u00famero");
					this.sprDocumentos.setValueAt(queryResult.getString(i, "ea01serie"), i, "S\u00e9rie");
					this.sprDocumentos.setValueAt(queryResult.getDate(i, "ea01dtemis"), i, "Dt. Emis.");
					// The value column is chosen at run time: with valor 1 this reads "ea01vlr1",
					// and the same name must come back from the query.
					this.sprDocumentos.setValueAt(queryResult.getDecimal(i, "ea01vlr" + valor), i, "Total");
					this.sprDocumentos.setValueAt(queryResult.getDate(i, "ea01aprovdata"), i, "Dt. Aprov.");
					this.sprDocumentos.setValueAt(queryResult.getInteger(i, "ea01ecfcaixa"), i, "ECF Caixa");
					this.sprDocumentos.setValueAt(queryResult.getString(i, "ab80codigo"), i, "Entidade");
					this.sprDocumentos.setValueAt(queryResult.getString(i, "aa80na"), i, "Nome");
					this.sprDocumentos.setValueAt(queryResult.getLong(i, "ea01id"), i, "id");
				}
			}
			this.calcularTotal();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar documentos.");
		}
	}

	/**
	 * Sums the Total column over every grid row, starting from zero. Rows of 10.50 and 4.25 give
	 * 14.75, and an empty grid gives 0. It is called after each query and after each row deletion.
	 */
	private void calcularTotal() {
		try {
			Decimal total = new Decimal(0);
			for (int i = 0; i < this.sprDocumentos.getRowCount(); i++) {
				total = total.sum(this.sprDocumentos.getValorDecimal(i, "Total"));
			}
			this.txtTotal.setValor(total);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao calcular total.");
		}
	}

	/**
	 * Collects the grid ids in row order, so an empty grid gives an empty list. It checks the
	 * price option before asking for confirmation, and asks only when item selection is off. Then
	 * it runs the worker. On success it records the link choice, reports the result and hides the
	 * dialog. Otherwise it clears every result so the getters return null and false.
	 */
	private void btnOKActionPerformed(ActionEvent e) {
		try {
			List<Long> ea01ids = new ArrayList<Long>();
			if (this.sprDocumentos.getRowCount() > 0) {
				for (int i = 0; i < this.sprDocumentos.getRowCount(); i++) {
					ea01ids.add(this.sprDocumentos.getValorLong(i, "id"));
				}
			}

			// The table-price option needs the price table id from the calling screen; without it
			// nothing runs and the dialog stays open.
			if (this.rdoUnitarioDaTabPreco.isSelected() && (ab60id == null)) {
				Mensagem.exibirMensagem("Para utilizar a op\u00e7\u00e3o pre\u00e7os unit\u00e1rios da tabela de pre\u00e7o\n\u00e9 necess\u00e1rio informar a mesma na tela chamadora.", TipoMensagem.INFORMATION);
				return;
			}

			if (!this.chkSelecionarItens.isSelected()) {
				if (Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					return;
				}
			}

			// The worker reads the dialog's checkboxes and radio buttons through SRF0201P1.this
			// and writes its results into the dialog's fields, which the code after iniciaExecucao
			// then uses.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Atrelando documentos", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					Ea01BO ea01BO = ProcessoMultitec.factory.getEa01BO();
					ea01BO.setControleThread(this.getControleThread());

					List<Long> ea011ids = null;

					// Without item selection, every item of every listed document is used. With
					// it, SRF0201P7 receives the grid ids and returns the chosen item and document
					// ids. A null item list returns false without building anything.
					if (!SRF0201P1.this.chkSelecionarItens.isSelected()) {
						ea011ids = SRF0201P1.this.ea011Dao.findIdsItensByIdsDocumentos(ea01ids);
						SRF0201P1.this.ea01sAtrelados = ea01ids;
					} else {
						SRF0201P7 tela = new SRF0201P7(null, false, null, ea01ids);
						tela.setVisible(true);
						ea011ids = tela.getEa011idsNova();
						SRF0201P1.this.ea01sAtrelados = tela.getEa01idsNova();
						tela.dispose();

						if (ea011ids == null) {
							return false;
						}
					}

					// The price table id is sent only when the table-price option is selected;
					// otherwise null goes in its place. The last argument is this screen's code.
					SRF0201P1.this.ea011s = ea01BO.obterItensAtrelamento(ea011ids, SRF0201P1.this.ab18id, SRF0201P1.this.dataEmissao, SRF0201P1.this.rdoUnitarioDaTabPreco.isSelected() ? SRF0201P1.this.ab60id : null,
							SRF0201P1.this.ab31id, SRF0201P1.this.rdoAdicionados.isSelected(), SRF0201P1.this.chkSetarTipoNumEntItens.isSelected(), "SRF0201P1");

					// Only the first grid document is queried, and an empty list leaves ea0124s
					// untouched.
					if ((ea01ids != null) && (ea01ids.size() > 0)) {
						SRF0201P1.this.ea0124s = SRF0201P1.this.ea0124Dao.findByIdDocumento(ea01ids.get(0));
					}
					return true;
				}
			};

			// The success message reads "Referenciamento" when only referencing and
			// "Atrelamento/Referenciamento" otherwise. Hiding the modal dialog returns control to
			// the code that showed it.
			if (thread.iniciaExecucao()) {
				this.atrelar = this.rdoAtrelarReferenciar.isSelected();
				Mensagem.exibirMensagem((this.rdoSomenteReferenciar.isSelected() ? "Referenciamento" : "Atrelamento/Referenciamento") + " de documentos realizado com sucesso!");
				this.setVisible(false);
				return;
			} else {
				this.ea01sAtrelados = null;
				this.ea011s = null;
				this.ea0124s = null;
				this.atrelar = false;
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atrelar documentos.");
		}
	}

	/**
	 * Acts only on a double click over a non-empty grid with a selected row. It loads the row's
	 * Ea01 by its hidden id, assigns it to SRF0101.documento, then opens SRF0101 with it. A
	 * MultitecRuntimeException ends the handler silently, and any other exception is reported.
	 */
	private void sprDocumentosMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				if (this.sprDocumentos.getRowCount() <= 0) {
					return;
				}

				int linha = this.sprDocumentos.getSelectedRow();
				if (linha >= 0) {
					Long ea01id = this.sprDocumentos.getValorLong(linha, "id");

					if (ea01id != null) {
						Ea01 ea01 = this.ea01Dao.get(ea01id);
						SRF0101.documento = ea01;
						SRF0101 documento = new SRF0101(null, ea01);
						documento.setVisible(true);
					}
				}
			} catch (MultitecRuntimeException e1){
				return;
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao dar duplo clique na consulta de pedidos.");
			}
		}
	}

	/**
	 * Null until an "Ok" run succeeds, and null again after one that does not.
	 */
	public List<Ea011> getEa011s() {
		return this.ea011s;
	}

	/**
	 * Same lifecycle as getEa011s: set by the worker and cleared when the run does not succeed.
	 */
	public List<Long> getEa01sAtrelados() {
		return ea01sAtrelados;
	}

	/**
	 * False unless the last run succeeded with the link-and-reference option.
	 */
	public boolean isAtrelar() {
		return this.atrelar;
	}

	/**
	 * The following getters return the dialog's own components and context fields as they are.
	 */
	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnOK() {
		return btnOK;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel16() {
		return label16;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblAb15nomeFinal() {
		return lblAb15nomeFinal;
	}

	public Label getLblAb15nomeInicial() {
		return lblAb15nomeInicial;
	}

	public TextFieldNavegacao getNvgAb15codigoFinal() {
		return nvgAb15codigoFinal;
	}

	public TextFieldNavegacao getNvgAb15codigoInicial() {
		return nvgAb15codigoInicial;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPnlData() {
		return pnlData;
	}

	public Panel getPnlNumero() {
		return pnlNumero;
	}

	public Panel getPnlPrecoUnitario() {
		return pnlPrecoUnitario;
	}

	public RadioButton getRdoAcumulados() {
		return rdoAcumulados;
	}

	public RadioButton getRdoAdicionados() {
		return rdoAdicionados;
	}

	public RadioButton getRdoUnitarioDaTabPreco() {
		return rdoUnitarioDaTabPreco;
	}

	public RadioButton getRdoUnitariosDosDocumentos() {
		return rdoUnitariosDosDocumentos;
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

	public TextFieldInteger getTxtNumFinal() {
		return txtNumFinal;
	}

	public TextFieldInteger getTxtNumInicial() {
		return txtNumInicial;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldInteger getTxtECFCaixaInicial() {
		return txtECFCaixaInicial;
	}

	public TextFieldInteger getTxtECFCaixaFinal() {
		return txtECFCaixaFinal;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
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

	public Panel getPanel5() {
		return panel5;
	}

	public ControleDeNavegacao getControleAb15codigoInicial() {
		return controleAb15codigoInicial;
	}

	public ControleDeNavegacao getControleAb15codigoFinal() {
		return controleAb15codigoFinal;
	}

	/**
	 * The DAO instances returned here are the ones fetched in initComponents.
	 */
	public Ea0124DAO getEa0124Dao() {
		return ea0124Dao;
	}

	/**
	 * May hold a list from an earlier run if the last successful run had an empty grid, since the
	 * worker then skips this assignment.
	 */
	public List<Ea0124> getEa0124s() {
		return ea0124s;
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

	/**
	 * Returns the suffix used to pick the value column for the query and the grid's Total.
	 */
	public Integer getValor() {
		return valor;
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

	public ControleDeNavegacao getControleEa01entInicial() {
		return controleEa01entInicial;
	}

	public ControleDeNavegacao getControleEa01entFinal() {
		return controleEa01entFinal;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public CheckBox getChkSetarTipoNumEntItens() {
		return chkSetarTipoNumEntItens;
	}

	public CheckBox getChkSelecionarItens() {
		return chkSelecionarItens;
	}

	public Ea011DAO getEa011Dao() {
		return ea011Dao;
	}

	/**
	 * Its state is sent to the query each time "Mostrar Documentos" is pressed.
	 */
	public CheckBox getChkSomenteNaoRef() {
		return chkSomenteNaoRef;
	}
}
