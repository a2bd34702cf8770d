/*
 * Shows a modal dialog for one worker (Ab83) and one company code. The user filters Fb011 records
 * by an event code range, three multi-select type lists, and calculation and payment date ranges.
 * Mostrar fills the spread with the matching records. Importar copies each row into fb011s, using
 * the event and cost centre objects the row now resolves to, and can also load an Fb10 record. It
 * then hides the dialog so the caller can read getFb011s and getFb10. windowLoad must succeed
 * before either button works, because it fills the combo columns and lists and resolves the
 * company records both queries use.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa652DAO;
import sam.dao.cas.Aa65DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb011DAO;
import sam.dao.sfp.Fb10DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.Fb10;

/**
 * Importar Eventos do Trabalhador
 */
public class CGS4001P1 extends TelaProcesso {

	// Componentes Swing
	private Panel panel1;
	private Label lblAb83codigo;
	private Label lblAb83nome;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtCalcIni;
	private TextFieldData txtDtCalcFin;
	private Panel panel7;
	private Label label6;
	private Label label7;
	private TextFieldData txtDtPagIni;
	private TextFieldData txtDtPagFin;
	private Button btnMostrar;
	private ScrollPane scrollPane1;
	private Spread sprFb011s;
	private Label label1;
	private CheckBox chkImportarUltimoPeriodoAquisitivoFerias;
	private Button btnImportar;
	private ScrollPane scrollPane2;
	private ListComponent lstTipo;
	private ScrollPane scrollPane3;
	private ListComponent lstTipoEvento;
	private ScrollPane scrollPane4;
	private ListComponent lstTipoValor;
	private Panel panel2;
	private Label label2;
	private Label label3;
	private TextFieldNavegacao nvgAb93codigoIni;
	private TextFieldNavegacao nvgAb93codigoFin;
	private Label lblAb93nomeIni;
	private Label lblAb93nomeFin;
	private ButtonList btlAb93;
	// fim Componentes Swing
	
	private ControleDeNavegacao controleFb011eve;
	/**
	 * Binds the spread's C. Custo column to Ab20, filling Descrição C. Custo, and resolves the
	 * Ab20 of a row when importing.
	 */
	private ControleDeNavegacao controleFb011cc;
	/**
	 * Controls for the initial and final event codes, paired by ControleDeNavegacao.inicialFinal
	 * in windowLoad and combined by btlAb93 into the range filter.
	 */
	private ControleDeNavegacao controleAb93codigoIni;
	private ControleDeNavegacao controleAb93codigoFin;
	
	// Instância de DAO
	private Aa131DAO aa131dao;
	private Aa65DAO aa65dao;
	private Aa652DAO aa652dao;
	private Fb011DAO fb011dao;
	private Fb10DAO fb10dao;
	// fim Instância de DAO

	// Valores de configuração da tela
	private Ab83 ab83;
	/**
	 * Company unique key given by the caller, resolved to aa65 in windowLoad; a key with no match
	 * closes the dialog with a warning.
	 */
	private String codAa65;
	private Aa65 aa65;
	/**
	 * Centralising company for table FB; its id scopes the Fb011 search and the Fb10 lookup, and
	 * it stays null until windowLoad finds it.
	 */
	private Aa65 aa65CentralizadoraFB;
	/**
	 * Centralising company for table Ab93; its id filters event navigation in both code fields, so
	 * those lookups need windowLoad to have set it.
	 */
	private Aa65 aa65CentralizadoraAb93;
	// Valores de retorno da tela
	private List<Fb011> fb011s;
	/**
	 * Result of Importar, assigned only when the checkbox is selected; otherwise it keeps any
	 * earlier value, null at first.
	 */
	private Fb10 fb10;
	// fim Valores de retorno da tela
	

	/**
	 * Construtor da classe.
	 */
	public CGS4001P1(Dialog dialog, Ab83 ab83, String codAa65) {
		// The worker and company code are stored before initComponents so that windowLoad can read
		// them later.
		super(dialog);
		this.ab83 = ab83;
		this.codAa65 = codAa65;
		setTitle("CGS4001P1 - Importar Eventos do Trabalhador");
		initComponents();
		// Modal, so the caller's call that shows the dialog returns only after setVisible(false)
		// in Importar or a dispose on load failure.
		setModal(true);
		setResizable(false);
	}

	protected void initComponents() {

		// Componentes Swing
		panel1 = new Panel();
		lblAb83codigo = new Label();
		lblAb83nome = new Label();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtCalcIni = new TextFieldData();
		txtDtCalcFin = new TextFieldData();
		panel7 = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtDtPagIni = new TextFieldData();
		txtDtPagFin = new TextFieldData();
		btnMostrar = new Button();
		scrollPane1 = new ScrollPane();
		sprFb011s = new Spread();
		label1 = new Label();
		chkImportarUltimoPeriodoAquisitivoFerias = new CheckBox();
		btnImportar = new Button();
		scrollPane2 = new ScrollPane();
		lstTipo = new ListComponent();
		scrollPane3 = new ScrollPane();
		lstTipoEvento = new ListComponent();
		scrollPane4 = new ScrollPane();
		lstTipoValor = new ListComponent();
		panel2 = new Panel();
		label2 = new Label();
		label3 = new Label();
		nvgAb93codigoIni = new TextFieldNavegacao();
		nvgAb93codigoFin = new TextFieldNavegacao();
		lblAb93nomeIni = new Label();
		lblAb93nomeFin = new Label();
		btlAb93 = new ButtonList();
		// fim Componentes Swing

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means every component is placed by the absolute setBounds calls below, and
		// the window size comes from the preferred-size blocks.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- lblAb83codigo ----
			lblAb83codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb83codigo);
			lblAb83codigo.setBounds(5, 15, 86, 23);

			//---- lblAb83nome ----
			lblAb83nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb83nome);
			lblAb83nome.setBounds(93, 15, 283, 23);

			{ // compute preferred size
				// With a null layout, a preferred size is taken as the farthest right and bottom
				// edges of the children plus the right and bottom insets; for panel1 the name
				// label reaches x 93+283=376 and y 15+23=38.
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
		panel1.setBounds(3, 2, 383, 45);

		//======== pnlDatas2 ========
		{
			// The dates in this panel are passed as the calculation-date range of the Fb011 search
			// in Mostrar.
			pnlDatas2.setBorder(new TitledBorder(null, "Data de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas2.setLayout(null);

			//---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			// The bounds take the label's preferred size, so the box fits the text set just above.
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 20), lblDa02DtVctoIni2.getPreferredSize()));

			//---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 42), lblDa02DtVctoFim2.getPreferredSize()));

			//---- txtDtCalcIni ----
			txtDtCalcIni.setText("01/01/1900");
			pnlDatas2.add(txtDtCalcIni);
			txtDtCalcIni.setBounds(38, 14, 100, 20);

			//---- txtDtCalcFin ----
			txtDtCalcFin.setText("31/12/2099");
			pnlDatas2.add(txtDtCalcFin);
			txtDtCalcFin.setBounds(38, 36, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas2.setMinimumSize(preferredSize);
				pnlDatas2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas2);
		pnlDatas2.setBounds(859, 2, 145, 61);

		//======== panel7 ========
		{
			// The dates in this panel are passed as the payment-date range of the Fb011 search.
			panel7.setBorder(new TitledBorder(null, "Data de Pagamento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			//---- label6 ----
			label6.setText("Inicial");
			panel7.add(label6);
			label6.setBounds(new Rectangle(new Point(6, 21), label6.getPreferredSize()));

			//---- label7 ----
			label7.setText("Final");
			panel7.add(label7);
			label7.setBounds(new Rectangle(new Point(7, 43), label7.getPreferredSize()));

			//---- txtDtPagIni ----
			txtDtPagIni.setText("01/01/1900");
			panel7.add(txtDtPagIni);
			// Width is fixed at 100, but the height follows the field's preferred height.
			txtDtPagIni.setBounds(37, 14, 100, txtDtPagIni.getPreferredSize().height);

			//---- txtDtPagFin ----
			txtDtPagFin.setText("31/12/2099");
			panel7.add(txtDtPagFin);
			txtDtPagFin.setBounds(37, 36, 100, txtDtPagFin.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel7.getComponentCount(); i++) {
					Rectangle bounds = panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize(preferredSize);
				panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel7);
		panel7.setBounds(859, 63, 144, 61);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// Delegates to btnMostrarActionPerformed, which runs the search and refills the spread.
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(703, 95, 155, 28);

		//======== scrollPane1 ========
		{
			scrollPane1.setBorder(new TitledBorder(null, "Arquivos de Valores - Eventos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			scrollPane1.setViewportView(sprFb011s);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(3, 122, 1001, 468);

		//---- label1 ----
		label1.setText("F7 para retirar eventos que n\u00e3o deseja importar/transferir.");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 591), label1.getPreferredSize()));

		//---- chkImportarUltimoPeriodoAquisitivoFerias ----
		chkImportarUltimoPeriodoAquisitivoFerias.setText("Importar/Transferir \u00faltimo per\u00edodo aquisitivo de f\u00e9rias");
		// Starts checked, so Importar also loads the Fb10 record unless the user unchecks it.
		chkImportarUltimoPeriodoAquisitivoFerias.setSelected(true);
		chkImportarUltimoPeriodoAquisitivoFerias.setSelectDefault(true);
		contentPane.add(chkImportarUltimoPeriodoAquisitivoFerias);
		chkImportarUltimoPeriodoAquisitivoFerias.setBounds(416, 591, chkImportarUltimoPeriodoAquisitivoFerias.getPreferredSize().width, 18);

		//---- btnImportar ----
		btnImportar.setText("Importar");
		btnImportar.setMnemonic('I');
		// Delegates to btnImportarActionPerformed, which builds the results and hides the dialog.
		btnImportar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnImportarActionPerformed(e);
			}
		});
		contentPane.add(btnImportar);
		btnImportar.setBounds(856, 593, 145, 28);

		//======== scrollPane2 ========
		{
			// Each list below starts empty and is filled in windowLoad from the matching legend,
			// with every item selected.
			scrollPane2.setBorder(new TitledBorder("Tipo"));
			scrollPane2.setViewportView(lstTipo);
		}
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(385, 1, 159, 123);

		//======== scrollPane3 ========
		{
			scrollPane3.setBorder(new TitledBorder("Tipo do Evento"));
			scrollPane3.setViewportView(lstTipoEvento);
		}
		contentPane.add(scrollPane3);
		scrollPane3.setBounds(543, 1, 159, 123);

		//======== scrollPane4 ========
		{
			scrollPane4.setBorder(new TitledBorder("Tipo do Valor"));
			scrollPane4.setViewportView(lstTipoValor);
		}
		contentPane.add(scrollPane4);
		scrollPane4.setBounds(701, 1, 159, 93);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Evento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label2 ----
			label2.setText("Inicial");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(6, 25), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel2.add(label3);
			label3.setBounds(new Rectangle(new Point(6, 53), label3.getPreferredSize()));

			//---- nvgAb93codigoIni ----
			nvgAb93codigoIni.setMaxLength(4);
			panel2.add(nvgAb93codigoIni);
			nvgAb93codigoIni.setBounds(36, 19, 58, nvgAb93codigoIni.getPreferredSize().height);

			//---- nvgAb93codigoFin ----
			nvgAb93codigoFin.setMaxLength(4);
			panel2.add(nvgAb93codigoFin);
			nvgAb93codigoFin.setBounds(36, 47, 58, nvgAb93codigoFin.getPreferredSize().height);

			//---- lblAb93nomeIni ----
			lblAb93nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb93nomeIni);
			lblAb93nomeIni.setBounds(96, 19, 249, 20);

			//---- lblAb93nomeFin ----
			lblAb93nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb93nomeFin);
			lblAb93nomeFin.setBounds(96, 47, 249, 20);

			//---- btlAb93 ----
			panel2.add(btlAb93);
			btlAb93.setBounds(349, 30, 27, btlAb93.getPreferredSize().height);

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
		panel2.setBounds(3, 46, 383, 78);

		{ // compute preferred size
			// The content pane's preferred size is computed before pack() so that pack sizes the
			// window around the absolutely placed components.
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
		pack();
		// Centres the dialog over the owning Dialog passed to the constructor.
		setLocationRelativeTo(getOwner());

		// Inicializa componentes não pertencentes à tela no Sistema.
		aa131dao = RootDAO.factory.getAa131DAO();
		aa65dao = RootDAO.factory.getAa65DAO();
		aa652dao = RootDAO.factory.getAa652DAO();
		fb011dao = RootDAO.factory.getFb011DAO();
		fb10dao = RootDAO.factory.getFb10DAO();
		
		
		// Configuração da spread sprFb011s
		sprFb011s.adicionaColuna(new ColunaData().setNome("Cálculo").setLarguraTexto(9).setEditavel(false));
		sprFb011s.adicionaColuna(new ColunaData().setNome("Pagamento").setLarguraTexto(9).setEditavel(false));
		// The three combo columns start with no items (new Object[0]); windowLoad adds the legend
		// strings from aa131dao.
		sprFb011s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(15).setEditavel(false));
		// Evento and C. Custo are the only columns not made read-only, so the user can change a
		// row's event and cost centre before importing.
		sprFb011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(30,true)).setNome("Evento").setLarguraTexto(5));
		sprFb011s.adicionaColuna(new ColunaString().setNome("Descrição Evento").setLarguraTexto(20).setEditavel(false));
		sprFb011s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo do Evento").setLarguraTexto(15).setEditavel(false));
		sprFb011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7,true)).setNome("C. Custo").setLarguraTexto(8));
		sprFb011s.adicionaColuna(new ColunaString().setNome("Descrição C. Custo").setLarguraTexto(18).setEditavel(false));
		sprFb011s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo do Valor").setLarguraTexto(18).setEditavel(false));
		// Decimal columns keep 2 places and accept 0 up to 99999999999999.99; REF is capped at
		// 999.99.
		sprFb011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("Base").setLarguraTexto(12).setEditavel(false));
		sprFb011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99)).setNome("REF").setLarguraTexto(8).setEditavel(false));
		sprFb011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("Valor").setLarguraTexto(12).setEditavel(false));
		// Holds the Fb011 object behind each row, so Importar can update it and return it.
		sprFb011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// não permitindo inclusão de linhas
		sprFb011s.setPermiteInclusao(false);
		sprFb011s.configuraSpread();
		
		// Configuração do controle de navegação para o evento
		controleFb011eve = new ControleDeNavegacao(Ab93.class);
		controleFb011eve.adicionaComponente(sprFb011s, "ab93codigo", "Evento", true);
		controleFb011eve.adicionaComponente(sprFb011s, "ab93nome", "Descrição Evento");
		controleFb011eve.adicionaComponente(sprFb011s, "ab93tipo", "Tipo do Evento");
		// Configuração do controle de navegação para o centro de custo
		controleFb011cc = new ControleDeNavegacao(Ab20.class);
		controleFb011cc.adicionaComponente(sprFb011s, "ab20codigo", "C. Custo", true);
		controleFb011cc.adicionaComponente(sprFb011s, "ab20nome", "Descrição C. Custo");

		// Configuração do controle de navegação do código inicial do Ab93
		controleAb93codigoIni = new ControleDeNavegacao(Ab93.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer coluna) {
				return ParametrosWhere.createWhere(" ab93empresa = :empresa ", "empresa", aa65CentralizadoraAb93.getAa65id());
			}
		};
		controleAb93codigoIni.adicionaComponente(nvgAb93codigoIni, "ab93codigo");
		controleAb93codigoIni.adicionaComponente(lblAb93nomeIni, "ab93nome");
		
		// Configuração do controle de navegação do código final do Ab93
		controleAb93codigoFin = new ControleDeNavegacao(Ab93.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer coluna) {
				return ParametrosWhere.createWhere(" ab93empresa = :empresa ", "empresa", aa65CentralizadoraAb93.getAa65id());
			}
		};
		controleAb93codigoFin.adicionaComponente(nvgAb93codigoFin, "ab93codigo");
		controleAb93codigoFin.adicionaComponente(lblAb93nomeFin, "ab93nome");
		
		// Configura botão lista dos eventos
		btlAb93.configurarButtonList(this, "Eventos", new String[] {"ab93codigo;Código", "ab93nome;Nome"}, 
				controleAb93codigoIni, controleAb93codigoFin);
		
		// Lets the date fields show their default values, such as the 1900 and 2099 bounds set
		// above.
		txtDtCalcIni.setExibeDefault(true);
		txtDtCalcFin.setExibeDefault(true);
		txtDtPagIni.setExibeDefault(true);
		txtDtPagFin.setExibeDefault(true);
		
		// Configura foco inicial da tela
		super.setComponenteFocoInicial(nvgAb93codigoIni);
		// Focus goes from the event range through the lists and dates to the buttons, matching how
		// the filter is filled in.
		super.setFocusOrder(nvgAb93codigoIni, nvgAb93codigoFin, lstTipo, lstTipoEvento, lstTipoValor, 
				txtDtCalcIni, txtDtCalcFin, txtDtPagIni, txtDtPagFin, btnMostrar, chkImportarUltimoPeriodoAquisitivoFerias, btnImportar);

		
	}

	@Override
	protected void windowLoad() {
		try {
			// Carrega valores nos comboBox da Spread
			ColunaComboBox coluna = (ColunaComboBox) sprFb011s.getColuna("Tipo do Evento");
			String[] tiposEvento = aa131dao.findLegendaByNome("ab93tipo");
			coluna.addItens(tiposEvento);
			ColunaComboBox coluna1 = (ColunaComboBox) sprFb011s.getColuna("Tipo");
			String[] tipos = aa131dao.findLegendaByNome("fb01tipo");
			coluna1.addItens(tipos);
			ColunaComboBox coluna2 = (ColunaComboBox) sprFb011s.getColuna("Tipo do Valor");
			String[] tiposValor = aa131dao.findLegendaByNome("fb011tipo");
			coluna2.addItens(tiposValor);

			// Seleção por padrão
			// Tipo do evento
			int[] indices = null;
			ListItem item = null;
			// Each legend string becomes a ListItem whose id is its first character read as an
			// integer, so a legend starting with "2" gives id 2; a non-digit start throws
			// NumberFormatException, and an empty string throws StringIndexOutOfBoundsException,
			// both caught below.
			indices = new int[tiposEvento.length];
			int i = 0;
			for (String s : tiposEvento) {
				item = new ListItem(Integer.parseInt(s.substring(0, 1)), s);
				lstTipoEvento.addItem(item);
				// The left index is read before i++ runs, so each slot stores its own position
				// (indices[0]=0, indices[1]=1), and every item ends up selected.
				indices[i] = i++;
			}
			lstTipoEvento.setSelectedIndices(indices);

			// Tipo
			indices = new int[tipos.length];
			i = 0;
			for (String s : tipos) {
				item = new ListItem(Integer.parseInt(s.substring(0, 1)), s);
				lstTipo.addItem(item);
				indices[i] = i++;
			}
			lstTipo.setSelectedIndices(indices);

			// Tipo do Valor
			indices = new int[tiposValor.length];
			i = 0;
			for (String s : tiposValor) {
				item = new ListItem(Integer.parseInt(s.substring(0, 1)), s);
				lstTipoValor.addItem(item);
				indices[i] = i++;
			}
			lstTipoValor.setSelectedIndices(indices);

			
			// The company code must match a record; the two centralising lookups depend on its id.
			aa65 = aa65dao.findByUniqueKey(codAa65);

			if (aa65 == null) {
				throw new ValidacaoException("Não foi encontrada a empresa do código " + codAa65);
			}

			// Busca a empresa centralizadora que serve para a empresa
			aa65CentralizadoraFB = aa652dao.findCentralizadoraByEmpresaAndTabela(aa65.getAa65id(), "FB");
			if (aa65CentralizadoraFB == null) {
				throw new ValidacaoException("Não foi encontrada a empresa centralizadora FB para a empresa " + codAa65);
			}
			
			// The Ab93 centralising company scopes event lookups in both code fields.
			aa65CentralizadoraAb93 = aa652dao.findCentralizadoraByEmpresaAndTabela(aa65.getAa65id(), "Ab93");
			if (aa65CentralizadoraAb93 == null) {
				throw new ValidacaoException("Não foi encontrada a empresa centralizadora Ab93 para a empresa " + codAa65);
			}

			
			// Atualiza a label que informa o trabalhador na tela
			lblAb83codigo.setText(ab83.getAb83codigo());
			lblAb83nome.setText(ab83.getAb83nome());
			
			// Links the initial and final event controls as a range.
			ControleDeNavegacao.inicialFinal(controleAb93codigoIni, controleAb93codigoFin);
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			super.dispose();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	} // fim windowLoad

	/**
	 * Ao clicar no botão para buscar eventos.
	 * @param evt
	 */
	private void btnMostrarActionPerformed(ActionEvent evt) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// An empty list stops the search before the spread is cleared; the finally block still
			// restores the cursor.
			if((lstTipo.getSelectedItens() == null || lstTipo.getSelectedItens().size() == 0)){
				Mensagem.exibirMensagem("Necessário selecionar pelo menos um tipo.");
				return;
			} 
			// The raw Set holds ListItem objects whose ids were boxed from Integer.parseInt in
			// windowLoad, so the Integer casts hold.
			Set itens = lstTipo.getSelectedItens();
			List<Integer> tipos = new ArrayList<Integer>();
		    for(Object item : itens) {
		    	ListItem itemIteracao = (ListItem) item;
		    	tipos.add((Integer) itemIteracao.getItemId());
		    }
			if((lstTipoEvento.getSelectedItens() == null || lstTipoEvento.getSelectedItens().size() == 0)){
				Mensagem.exibirMensagem("Necessário selecionar pelo menos um tipo de evento.");
				return;
			}
		    itens = lstTipoEvento.getSelectedItens();
		    List<Integer> tiposEvento = new ArrayList<Integer>();
		    for(Object item : itens) {
		    	ListItem itemIteracao = (ListItem) item;
		    	tiposEvento.add((Integer) itemIteracao.getItemId());
		    }
			if((lstTipoValor.getSelectedItens() == null || lstTipoValor.getSelectedItens().size() == 0)){
				Mensagem.exibirMensagem("Necessário selecionar pelo menos um tipo de valor.");
				return;
			}
		    itens = lstTipoValor.getSelectedItens();
		    List<Integer> tiposValor = new ArrayList<Integer>();
		    for(Object item : itens) {
		    	ListItem itemIteracao = (ListItem) item;
		    	tiposValor.add((Integer) itemIteracao.getItemId());
		    }
		    
		    // The spread is cleared before the query, so an exception from it leaves the spread
		    // empty.
		    sprFb011s.apagarSpread();
		    
		    // Monta uma lista de valores
		    List<Fb011> valores = fb011dao.findByTrabBetweenCalcBetweenPagAndEmpresa(ab83.getAb83id(), btlAb93.getWhereInicialFinal(),
		    		txtDtCalcIni.getValorDate(), txtDtCalcFin.getValorDate(), txtDtPagIni.getValorDate(), txtDtPagFin.getValorDate(),
		    		tipos, tiposEvento, tiposValor, aa65CentralizadoraFB.getAa65id());
		    if(valores != null && valores.size() > 0){
		    	// addRow appends, so i keeps the index of the row just added for every setValueAt
		    	// below.
		    	int i = 0;
		    	for (Fb011 fb011 : valores) {
		    		sprFb011s.addRow();
		    		sprFb011s.setValueAt(fb011.getFb01().getFb01dtcalc(), i, "Cálculo");
		    		sprFb011s.setValueAt(fb011.getFb01().getFb01dtpgto(), i, "Pagamento");
		    		sprFb011s.setValueAt(fb011.getFb01().getFb01tipo(), i, "Tipo");
		    		// Setting the object id through the controller fills the Evento code and its
		    		// linked description columns for row i.
		    		controleFb011eve.setObjetoIdSpread(fb011.getAb93().getAb93id(), i);
		    		sprFb011s.setValueAt(fb011.getAb93().getAb93tipo(), i, "Tipo do Evento");
		    		// Fills C. Custo and Descrição C. Custo from the record's Ab20 id.
		    		controleFb011cc.setObjetoIdSpread(fb011.getAb20().getAb20id(), i);
		    		sprFb011s.setValueAt(fb011.getFb011tipo(), i, "Tipo do Valor");
		    		sprFb011s.setValueAt(fb011.getFb011base(), i, "Base");
		    		sprFb011s.setValueAt(fb011.getFb011ref(), i, "REF");
		    		sprFb011s.setValueAt(fb011.getFb011valor(), i, "Valor");
		    		// Stores the Fb011 itself so Importar can read it back with getValueAt on the
		    		// same name.
		    		sprFb011s.setValueAt(fb011, i, "instancia");
		    		i++;
		    	}
		    }
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar.");
		} finally{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Ao clicar no botão Importar/Transferir
	 * @param evt
	 */
	private void btnImportarActionPerformed(ActionEvent evt) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// With no rows, fb011s is not touched and keeps its previous value, null if never set.
			if (sprFb011s.getRowCount() > 0){
				// Monta uma lista de valores alterados
		    	fb011s = new ArrayList<Fb011>();
		    	
		    	int i = 0;
		    	for (; i < sprFb011s.getRowCount(); i++) {
		    		// The controller returns the Ab93 the Evento cell now resolves to, which may
		    		// differ from the record's original event if the user edited it.
		    		Ab93 ab93 = (Ab93) controleFb011eve.getObjetoInSpread(i);
		    		// Any row without a resolved event or cost centre stops the import with a
		    		// warning and leaves the dialog open; fb011s keeps the rows added before that
		    		// row.
		    		if(ab93 == null){
		    			throw new ValidacaoException("Não foi encontrado ou não informado o Evento na spread.");
		    		}
		    		Ab20 ab20 = (Ab20) controleFb011cc.getObjetoInSpread(i);
		    		if(ab20 == null){
		    			throw new ValidacaoException("Não foi encontrado ou não informado o C. Custo na spread.");
		    		}
		    		// The stored Fb011 is changed in place, so the edited event and cost centre go
		    		// into the object that is returned.
		    		Fb011 fb011aux = (Fb011) sprFb011s.getValueAt(i, "instancia");
		    		fb011aux.setAb93(ab93);
		    		fb011aux.setAb20(ab20);
		    		fb011s.add(fb011aux);
		    	}
			}
			// Se for para importar último período aquisitivo de Férias
			if (chkImportarUltimoPeriodoAquisitivoFerias.isSelected())
				fb10 = fb10dao.findUltimoPerAquiByIdTrabalhador(ab83.getAb83id(), aa65CentralizadoraFB.getAa65id());
			// Hiding the modal dialog returns control to the caller, which then reads getFb011s
			// and getFb10.
			this.setVisible(false);
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetivar importação/transferência de eventos do trabalhador.");
			return;
		} finally{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	// Getters
	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblAb83codigo() {
		return lblAb83codigo;
	}

	public Label getLblAb83nome() {
		return lblAb83nome;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public TextFieldData getTxtDtCalcIni() {
		return txtDtCalcIni;
	}

	public TextFieldData getTxtDtCalcFin() {
		return txtDtCalcFin;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDtPagIni() {
		return txtDtPagIni;
	}

	public TextFieldData getTxtDtPagFin() {
		return txtDtPagFin;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprFb011s() {
		return sprFb011s;
	}

	public Label getLabel1() {
		return label1;
	}
	
	public CheckBox getChkImportarUltimoPeriodoAquisitivoFerias() {
		return chkImportarUltimoPeriodoAquisitivoFerias;
	}

	public Button getBtnImportar() {
		return btnImportar;
	}
	
	public ControleDeNavegacao getControleFb011eve() {
		return controleFb011eve;
	}

	public ControleDeNavegacao getControleFb011cc() {
		return controleFb011cc;
	}

	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public Aa65DAO getAa65dao() {
		return aa65dao;
	}

	public Aa652DAO getAa652dao() {
		return aa652dao;
	}

	public Fb011DAO getFb011dao() {
		return fb011dao;
	}

	public Fb10DAO getFb10dao() {
		return fb10dao;
	}
	
	public Ab83 getAb83() {
		return ab83;
	}

	public String getCodAa65() {
		return codAa65;
	}

	/**
	 * Null until windowLoad resolves the company code.
	 */
	public Aa65 getAa65() {
		return aa65;
	}

	public Aa65 getAa65CentralizadoraFB() {
		return aa65CentralizadoraFB;
	}

	/**
	 * Holds one Fb011 per spread row, each with the Ab93 and Ab20 chosen in the spread; it stays
	 * null if Importar never ran with rows.
	 */
	public List<Fb011> getFb011s() {
		return fb011s;
	}

	/**
	 * Null unless the checkbox was selected when Importar ran and the lookup found a record.
	 */
	public Fb10 getFb10() {
		return fb10;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public ListComponent getLstTipo() {
		return lstTipo;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public ListComponent getLstTipoEvento() {
		return lstTipoEvento;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public ListComponent getLstTipoValor() {
		return lstTipoValor;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgAb93codigoIni() {
		return nvgAb93codigoIni;
	}

	public TextFieldNavegacao getNvgAb93codigoFin() {
		return nvgAb93codigoFin;
	}

	public Label getLblAb93nomeIni() {
		return lblAb93nomeIni;
	}

	public Label getLblAb93nomeFin() {
		return lblAb93nomeFin;
	}

	public ButtonList getBtlAb93() {
		return btlAb93;
	}

	public ControleDeNavegacao getControleAb93codigoIni() {
		return controleAb93codigoIni;
	}

	public ControleDeNavegacao getControleAb93codigoFin() {
		return controleAb93codigoFin;
	}

	/**
	 * Null until windowLoad succeeds; the event code lookups filter on its id.
	 */
	public Aa65 getAa65CentralizadoraAb93() {
		return aa65CentralizadoraAb93;
	}
}
