/*
 * Screen for reviewing and changing the print parameters and delivery (stub) date of documents.
 * The user picks a document type and can narrow the search by number range, emission date range
 * and entity range, and can keep only documents that have no delivery date. "Mostrar" runs the
 * query through Ea01DAO and fills a grid with one row per document. The user then edits the
 * delivery date and five combo columns, or copies one date into every row. "Gravar" collects the
 * hidden Id and the editable columns of each row into a MultiMap and hands it to SRF2501BO in a
 * background thread. windowLoad fills the combo columns' items from Aa131DAO legends.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF2501BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

/**
 * Process screen with absolute layout that reads, edits and writes documents through the grid; it
 * keeps all of its state in the component fields and the two DAOs below.
 */
public class SRF2501 extends TelaProcesso {

	private Label			labelDa02tipo;
	private TextFieldNavegacao	nvgAb15;
	private Label			lblAb15nome;
	private Panel			panel1;
	private TextFieldInteger	txtNumeroI;
	private Label			lblDa02num;
	private Label			lblDa02num2;
	private TextFieldInteger	txtNumeroF;
	private Button			btnMostrar;
	private ScrollPane		scrollPane1;
	/**
	 * Grid of documents whose column header names are also the keys passed to setValueAt and
	 * getValor* in btnMostrar, btnGravar and btnAtribuirData, so a renamed header must be renamed
	 * in all of those calls.
	 */
	private Spread			sprEa01s;
	private Button			btnGravar;
	private Label			label1;
	private CheckBox		chkConsiderarSemDataEntrega;
	/**
	 * Holds the single date that btnAtribuirDataActionPerformed copies into the "Dt. Entrega"
	 * column of every row.
	 */
	private TextFieldData		txtDataEntregaCanhoto;
	private Button			btnAtribuirData;
	private Panel			pnlDatas2;
	private Label			lblDa02DtVctoIni2;
	private Label			lblDa02DtVctoFim2;
	private TextFieldData		txtDtEmisIni;
	private TextFieldData		txtDtEmisFim;

	private Panel			pnlEntidade;
	private Label			labelAa80codigoIni;
	private TextFieldNavegacao	nvgAa80codigoInicial;
	private Label			labelAa80codigoFin;
	private TextFieldNavegacao	nvgAa80codigoFinal;
	private ButtonList			btlAa80;
	private Label			lblAa80naInicial;
	private Label			lblAa80naFinal;

	/**
	 * Each control binds a navigation field to a description label by property name;
	 * controleAb15.getObjeto() supplies the document type that btnMostrar requires.
	 */
	private ControleDeNavegacao	controleAb15;
	private ControleDeNavegacao	controleAa80codigoInicial;
	private ControleDeNavegacao	controleAa80codigoFinal;

	/**
	 * Used only by windowLoad, which loads the legend items of the combo columns.
	 */
	private Aa131DAO			aa131Dao;
	private Ea01DAO			ea01Dao;

	/**
	 * Sets the title and then builds the whole screen; the DAOs, navigation controls and grid
	 * columns stay null until initComponents returns.
	 */
	public SRF2501(Frame frame) {
		super(frame);
		super.setTitle("SRF2501 - Alteração de Parâmetros");
		initComponents();
	}

	/**
	 * Builds every component with fixed pixel bounds. It then obtains the DAOs, links the
	 * navigation controls, defines the grid columns and sets default values, initial focus and tab
	 * order.
	 */
	protected void initComponents() {
		labelDa02tipo = new Label();
		nvgAb15 = new TextFieldNavegacao();
		lblAb15nome = new Label();
		panel1 = new Panel();
		txtNumeroI = new TextFieldInteger();
		lblDa02num = new Label();
		lblDa02num2 = new Label();
		txtNumeroF = new TextFieldInteger();
		btnMostrar = new Button();
		scrollPane1 = new ScrollPane();
		sprEa01s = new Spread();
		btnGravar = new Button();
		label1 = new Label();
		chkConsiderarSemDataEntrega = new CheckBox();
		txtDataEntregaCanhoto = new TextFieldData();
		btnAtribuirData = new Button();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlEntidade = new Panel();
		labelAa80codigoIni = new Label();
		nvgAa80codigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAa80codigoFinal = new TextFieldNavegacao();
		btlAa80 = new ButtonList();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout, no layout manager positions anything, so each component needs its
		// own setBounds call; moving one component means editing its pixel values by hand.
		contentPane.setLayout(null);

		// ---- labelDa02tipo ----
		labelDa02tipo.setText("Tipo");
		contentPane.add(labelDa02tipo);
		labelDa02tipo.setBounds(4, 11, 20, 14);

		// ---- nvgAb15 ----
		nvgAb15.setMaxLength(5);
		contentPane.add(nvgAb15);
		nvgAb15.setBounds(30, 5, 64, 20);

		// ---- lblAb15nome ----
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15nome);
		lblAb15nome.setBounds(96, 5, 152, 20);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			txtNumeroI.setWorkLong(false);
			// Upper limit 999999999 matches the default final number set near the end of
			// initComponents and the upper bound of the "Número" grid column.
			txtNumeroI.setMaxValue(999999999L);
			panel1.add(txtNumeroI);
			txtNumeroI.setBounds(44, 13, 71, 21);

			// ---- lblDa02num ----
			lblDa02num.setText("Inicial");
			panel1.add(lblDa02num);
			lblDa02num.setBounds(9, 20, 30, 14);

			// ---- lblDa02num2 ----
			lblDa02num2.setText("Final");
			panel1.add(lblDa02num2);
			lblDa02num2.setBounds(129, 20, 30, 14);

			txtNumeroF.setWorkLong(false);
			txtNumeroF.setMaxValue(999999999L);
			panel1.add(txtNumeroF);
			txtNumeroF.setBounds(160, 13, 71, 21);

			{ // compute preferred size
				// A panel with a null layout cannot work out its own size, so its preferred size
				// is the farthest right and bottom child edge plus the right and bottom insets;
				// here txtNumeroF gives a width of 160+71=231 and a height of 13+21=34 before the
				// insets.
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
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 27, 246, 41);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(576, 70, 85, 24);

		// ======== scrollPane1 ========
		{
			scrollPane1.setViewportView(sprEa01s);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 100, 834, 414);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(753, 70, 85, 24);

		// ---- label1 ----
		label1.setText("<html><b>F7 para excluir documentos que não serão alterados");
		label1.setHorizontalAlignment(SwingConstants.RIGHT);
		contentPane.add(label1);
		// The preferred size is read after setText, so the bounds fit the HTML text; reading it
		// earlier would size the label for empty text.
		label1.setBounds(new Rectangle(new Point(541, 517), label1.getPreferredSize()));

		// ---- chkConsiderarSemDataEntrega ----
		chkConsiderarSemDataEntrega.setText("Considerar somente documento sem data de entrega (canhoto)");
		contentPane.add(chkConsiderarSemDataEntrega);
		// Width is fixed at 330 so the long checkbox text fits, while the height follows the
		// component's own preferred height.
		chkConsiderarSemDataEntrega.setBounds(5, 74, 330, chkConsiderarSemDataEntrega.getPreferredSize().height);
		contentPane.add(txtDataEntregaCanhoto);
		txtDataEntregaCanhoto.setBounds(340, 73, 100, txtDataEntregaCanhoto.getPreferredSize().height);

		// ---- btnAtribuirData ----
		btnAtribuirData.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnAtribuirData.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				btnAtribuirDataActionPerformed(event);
			}
		});
		contentPane.add(btnAtribuirData);
		btnAtribuirData.setBounds(440, 73, 27, 21);

		// ======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas2.setLayout(null);

			// ---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

			// ---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

			// ---- txtDtEmisIni ----
			txtDtEmisIni.setText("01/01/1900");
			pnlDatas2.add(txtDtEmisIni);
			txtDtEmisIni.setBounds(38, 17, 100, 20);

			// ---- txtDtEmisFim ----
			txtDtEmisFim.setText("31/12/2099");
			pnlDatas2.add(txtDtEmisFim);
			txtDtEmisFim.setBounds(38, 42, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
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
		pnlDatas2.setBounds(253, -1, 145, 69);

		// ======== pnlEntidade ========
		{
			pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP));
			pnlEntidade.setLayout(null);

			// ---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlEntidade.add(labelAa80codigoIni);
			labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni.getPreferredSize()));

			// ---- nvgAa80codigoInicial ----
			nvgAa80codigoInicial.setMaxLength(10);
			pnlEntidade.add(nvgAa80codigoInicial);
			nvgAa80codigoInicial.setBounds(41, 17, 99, nvgAa80codigoInicial.getPreferredSize().height);

			// ---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlEntidade.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin.getPreferredSize()));

			// ---- nvgAa80codigoFinal ----
			nvgAa80codigoFinal.setMaxLength(10);
			pnlEntidade.add(nvgAa80codigoFinal);
			nvgAa80codigoFinal.setBounds(41, 43, 99, nvgAa80codigoFinal.getPreferredSize().height);
			pnlEntidade.add(btlAa80);
			btlAa80.setBounds(390, 24, 40, 31);

			// ---- lblAa80naInicial ----
			lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEntidade.add(lblAa80naInicial);
			lblAa80naInicial.setBounds(143, 17, 241, 20);

			// ---- lblAa80naFinal ----
			lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEntidade.add(lblAa80naFinal);
			lblAa80naFinal.setBounds(143, 43, 241, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlEntidade.getComponentCount(); i++) {
					Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEntidade.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEntidade.setMinimumSize(preferredSize);
				pnlEntidade.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEntidade);
		pnlEntidade.setBounds(400, -1, 440, 69);

		{ // compute preferred size
			// Computes the content pane's size the same way as the inner panels; pack() on the
			// next lines depends on this preferred size, because the null layout cannot supply
			// one.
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
		// Centering follows pack() so that the final window size is used for positioning.
		setLocationRelativeTo(getOwner());

		// ========================= inicialização dos objetos de negócio
		// ==========
		// construção dos daos
		aa131Dao = RootDAO.factory.getAa131DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();

		// considerar que datas inexistentes possuem o valor da data default
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDataEntregaCanhoto.setExibeDefault(true);

		// inicialização de controles individuais de navegação
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(nvgAb15, "ab15codigo");
		controleAb15.adicionaComponente(lblAb15nome, "ab15nome");
		controleAa80codigoInicial = new ControleDeNavegacao(Ab80.class);
		controleAa80codigoInicial.adicionaComponente(nvgAa80codigoInicial, "ab80codigo");
		controleAa80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");
		controleAa80codigoFinal = new ControleDeNavegacao(Ab80.class);
		controleAa80codigoFinal.adicionaComponente(nvgAa80codigoFinal, "ab80codigo");
		controleAa80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");

		// configuração dos insideLookups
		ControleDeNavegacao.inicialFinal(controleAa80codigoInicial, controleAa80codigoFinal);
		btlAa80.configurarButtonList(
			this,
			"Entidades",
			new String[] { "ab80codigo;Código", "aa80na;Descrição" },
			controleAa80codigoInicial,
			controleAa80codigoFinal);

		// ======================= configuração do spreadEa01 ==========================
		sprEa01s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(8).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(8).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(9).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaData().setNome("Dt. Entrega").setLarguraTexto(9));
		// The combo columns start with no items; windowLoad adds them from the Aa131DAO legends.
		sprEa01s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Doc").setLarguraTexto(9));
		sprEa01s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Fat").setLarguraTexto(9));
		sprEa01s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("O.E.").setLarguraTexto(9));
		sprEa01s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Rót.").setLarguraTexto(9));
		sprEa01s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("NF Paulista").setLarguraTexto(12));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Operação").setLarguraTexto(35).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));

		// Rows come only from btnMostrar, so the user cannot add rows that have no Id.
		sprEa01s.setPermiteInclusao(false);
		sprEa01s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprEa01s.configuraSpread();

		// ============================ CONFIGURAÇÕES FINAIS =============================
		txtNumeroI.setValor(0);
		txtNumeroF.setValor(999999999);
		super.setComponenteFocoInicial(nvgAb15);
		super.setFocusOrder(nvgAb15, txtNumeroI, txtNumeroF, txtDtEmisIni, txtDtEmisFim, nvgAa80codigoInicial, nvgAa80codigoFinal, chkConsiderarSemDataEntrega, btnMostrar, sprEa01s, btnGravar);
	}

	/**
	 * Each combo column receives the legend whose name matches the field that btnMostrar puts into
	 * it and btnGravar reads back, such as "ea01emisdoc" for "Doc".
	 */
	@Override
	protected void windowLoad() {
		((ColunaComboBox)sprEa01s.getColuna("Doc")).addItens(aa131Dao.findLegendaByNome("ea01emisdoc"));
		((ColunaComboBox)sprEa01s.getColuna("Fat")).addItens(aa131Dao.findLegendaByNome("ea01emisfat"));
		((ColunaComboBox)sprEa01s.getColuna("O.E.")).addItens(aa131Dao.findLegendaByNome("ea01emisoe"));
		((ColunaComboBox)sprEa01s.getColuna("Rót.")).addItens(aa131Dao.findLegendaByNome("ea01emisrot"));
		((ColunaComboBox)sprEa01s.getColuna("NF Paulista")).addItens(aa131Dao.findLegendaByNome("ea01nfp"));
	}

	/**
	 * Clears the grid, requires a document type and queries documents with every filter on the
	 * screen. It then fills one grid row per result, so that row i of the grid matches row i of
	 * the result.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Clearing first means a missing type or an empty result leaves an empty grid, not
			// rows from an earlier search, and it makes grid row indexes start at 0 for the loop
			// below.
			sprEa01s.apagarSpread();
			Ab15 bean = (Ab15)controleAb15.getObjeto();
			if (bean == null) {
				Mensagem.exibirMensagem("É necessário informar o tipo de documento.", TipoMensagem.INFORMATION);
				nvgAb15.requestFocus();
				return;
			}

			// Passes the type id, the number range, the emission dates, the entity WHERE fragment
			// built by btlAa80 and the checkbox flag for "only without delivery date".
			ListResultSet documentos = ea01Dao.findDocumentoByTipoAndBetweenNumeroBetweenEmissaoBetweenEntidade(bean.getAb15id(), txtNumeroI.getValorInteger(), txtNumeroF.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), btlAa80.getWhereInicialFinal(), chkConsiderarSemDataEntrega.isSelected());
			// A null result and an empty result are both reported as "nothing found".
			if (documentos == null || documentos.size() <= 0) {
				Mensagem.exibirMensagem("Nenhum documento foi encontrado com os dados informados.", TipoMensagem.INFORMATION);
				return;
			}

			for (int i = 0; i < documentos.size(); i++) {
				// The row must exist before setValueAt can address index i.
				sprEa01s.addRow();
				sprEa01s.setValueAt(documentos.getInteger(i, "ea01num"), i, "Número");
				sprEa01s.setValueAt(documentos.getDate(i, "ea01dtemis"), i, "Emissão");
				sprEa01s.setValueAt(documentos.getString(i, "ab80codigo"), i, "Entidade");
				sprEa01s.setValueAt(documentos.getString(i, "aa80na"), i, "Nome");
				sprEa01s.setValueAt(documentos.getString(i, "ea01natoper"), i, "Operação");
				sprEa01s.setValueAt(documentos.getDate(i, "ea01dtentrega"), i, "Dt. Entrega");
				sprEa01s.setValueAt(documentos.getInteger(i, "ea01emisdoc"), i, "Doc");
				sprEa01s.setValueAt(documentos.getInteger(i, "ea01emisfat"), i, "Fat");
				sprEa01s.setValueAt(documentos.getInteger(i, "ea01emisoe"), i, "O.E.");
				sprEa01s.setValueAt(documentos.getInteger(i, "ea01emisrot"), i, "Rót.");
				sprEa01s.setValueAt(documentos.getInteger(i, "ea01nfp"), i, "NF Paulista");
				// The id is stored as a Long in the hidden column, and btnGravar reads it back
				// with getValorLong.
				sprEa01s.setValueAt(documentos.getLong(i, "ea01id"), i, "Id");
			}
		}
		catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao exibir documentos.");
		}
	}

	/**
	 * Sends the edited print parameters and delivery dates of every grid row to SRF2501BO. It
	 * requires at least one row and a confirmation, and shows a success message only when the
	 * thread reports success.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// se nenhum documento exibido, será desnecessário gravar
			if (sprEa01s.getRowCount() == 0) {
				Mensagem.exibirMensagem("É necessário informar ao menos um documento.", TipoMensagem.INFORMATION);
				return;
			}

			// confirmar operação?
			if (Mensagem.exibirMensagem("Confirma alteração de parâmetros?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// alterar os parâmetros de impressão dos documentos
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The comma-separated names define the MultiMap's keys; each key used in
					// setValueAt below must appear in this list.
					MultiMap ea01s = new MultiMap("ea01id, ea01emisdoc, ea01emisfat, ea01emisoe, ea01emisrot, ea01nfp, ea01dtentrega");
					for (int i = 0; i < sprEa01s.getRowCount(); i++) {
						ea01s.addRow();
						// Every row is sent, including rows whose values were not edited; only the
						// Id and the editable columns are included.
						ea01s.setValueAt(sprEa01s.getValorLong(i, "Id"), i, "ea01id");
						ea01s.setValueAt(sprEa01s.getValorInteger(i, "Doc"), i, "ea01emisdoc");
						ea01s.setValueAt(sprEa01s.getValorInteger(i, "Fat"), i, "ea01emisfat");
						ea01s.setValueAt(sprEa01s.getValorInteger(i, "O.E."), i, "ea01emisoe");
						ea01s.setValueAt(sprEa01s.getValorInteger(i, "Rót."), i, "ea01emisrot");
						ea01s.setValueAt(sprEa01s.getValorInteger(i, "NF Paulista"), i, "ea01nfp");
						ea01s.setValueAt(sprEa01s.getValorDate(i, "Dt. Entrega"), i, "ea01dtentrega");
					}

					SRF2501BO srf2501BO = ProcessoMultitec.factory.getSRF2501BO();
					// Gives the business object the controller of this thread before the call that
					// does the work.
					srf2501BO.setControleThread(getControleThread());
					srf2501BO.alterarParametrosDeImpressao(ea01s);
					return true;
				}
			};

			// The success message appears only when iniciaExecucao returns true.
			if (thread.iniciaExecucao())
				Mensagem.exibirMensagem("Alteração de parâmetros de impressão efetuada com sucesso.");
		}
		catch (ValidacaoException exception) {
			// A ValidacaoException that reaches this point is shown as a warning message, not on
			// the error screen used for other exceptions.
			Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao alterar parâmetros de impressão de documentos.");
		}
	}

	/**
	 * Copies the date in txtDataEntregaCanhoto into "Dt. Entrega" on every row. It writes only to
	 * the grid; nothing is stored until btnGravar saves.
	 */
	private void btnAtribuirDataActionPerformed(ActionEvent e) {
		try {
			// se nenhum documento exibido, não há a quem atribuir a data
			if (sprEa01s.getRowCount() == 0)
				return;

			// atribuir a data nova para todos
			for (int i = 0; i < sprEa01s.getRowCount(); i++)
				sprEa01s.setValueAt(txtDataEntregaCanhoto.getValorDate(), i, "Dt. Entrega");
		}
		catch (Exception ex) {
			// Any exception while setting the dates goes to the error screen, and rows already
			// changed keep their new date.
			TelaErro.trataErro(ex, "Erro ao atribuir data.");
		}
	}

	/**
	 * Public accessors return the screen's components, navigation control and DAOs as they are
	 * held in the fields.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ControleDeNavegacao getControleAb15() {
		return controleAb15;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabelDa02tipo() {
		return labelDa02tipo;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Label getLblDa02num() {
		return lblDa02num;
	}

	public Label getLblDa02num2() {
		return lblDa02num2;
	}

	public TextFieldNavegacao getNvgAb15() {
		return nvgAb15;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprEa01s() {
		return sprEa01s;
	}

	public TextFieldInteger getTxtNumeroF() {
		return txtNumeroF;
	}

	public TextFieldInteger getTxtNumeroI() {
		return txtNumeroI;
	}
}
