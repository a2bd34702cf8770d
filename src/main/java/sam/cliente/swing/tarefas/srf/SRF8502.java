/*
 * A Swing report window that gathers filters for a per-item commission report and passes them to a
 * business object that builds the report data. The filters are operation and operation type,
 * ranges of entities, representatives, document types, document numbers, emission and entry/exit
 * dates and items, plus four flags. initComponents lays out every widget with absolute
 * coordinates, then binds each code field and its description label to a navigation controller,
 * pairing an initial and a final controller under one ButtonList. windowLoad resets those pairs,
 * fills the two combos and fills the value grid from a field-number-to-name map. executaImprimir
 * reads the widgets on a worker thread and stores the call's result in print. The grid is empty
 * until windowLoad fills it, so printing before then sends an empty calculation map.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8502BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Report screen built on TelaRelatorio. The fields are the widgets, the navigation controllers
 * that pair each initial/final range, and the services that initComponents obtains and windowLoad
 * and executaImprimir use.
 */
public class SRF8502 extends  TelaRelatorio {
	private Panel panel1;
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipooper;
	private Panel panel6;
	private ScrollPane scrollPane1;
	private Spread sprValores;
	private Panel pnlControleAa81;
	private Label labelAa80codigoIni2;
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private Panel panel3;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel panel5;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtESIni;

	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtESFin;
	private Panel panel7;
	private PanelCheckMPS pnlChkMps;
	private Panel pnlItens;
	private Label lblInicial2;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal2;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private CheckBox chkConsDevolucoes;
	private CheckBox chkSaltarPagina;
	private CheckBox chkImpItemTxZero;
	private CheckBox chkConsTxDoc;
	private Panel pnlControleAa82;
	private Label labelAa80codigoIni3;
	private TextFieldNavegacao nvgAb80EntIni;
	private Label labelAa80codigoFin3;
	private TextFieldNavegacao nvgAb80EntFin;
	private ButtonList btlAb80Ent;
	private Label lblAa80naEntIni;
	private Label lblAa80naEntFin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb80EntIni;
	private ControleDeNavegacao controleAb80EntFin;
	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;
	private ControleDeNavegacao controleAb50itemIni;
	private ControleDeNavegacao controleAb50itemFin;
	/**
	 * Field number to display name, assigned in windowLoad from ab01bo. It is null before that,
	 * and its keys become the hidden NumCpo values of the grid rows.
	 */
	private Map<Integer, String> mapNomeByCpo;
	/**
	 * Used only in windowLoad to load the legend lists for the operation and operation-type
	 * combos.
	 */
	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;
	/**
	 * Used when printing to turn the entry/exit date pair into a where fragment for the report
	 * query.
	 */
	private SRFBO srfBo;


	/**
	 * The window is fully built by initComponents before the report name is set. That text is what
	 * executaImprimir sends as TITULO_RELATORIO unless the user edits it.
	 */
	public SRF8502(final Frame frame) {
		super(frame);
		setTitle("SRF8502 - Comissões por Itens");
		initComponents();
		super.getTxtNomeRelatorio().setText("Comissões por Itens");

	}

	/**
	 * Create Componentes
	 */
	protected void initComponents() {
		// Every widget is created up front because the layout code below adds components to panels
		// in an order that differs from creation. For example, pnlControleAa82 is filled last but
		// shown second from the top.
		panel1 = new Panel();
		cmbEa01oper = new ComboBox();
		cmbEa01tipooper = new ComboBox();
		panel6 = new Panel();
		scrollPane1 = new ScrollPane();
		sprValores = new Spread();
		pnlControleAa81 = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		panel3 = new Panel();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		panel5 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtESIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtESFin = new TextFieldData();
		panel7 = new Panel();
		pnlChkMps = new PanelCheckMPS();
		pnlItens = new Panel();
		lblInicial2 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal2 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		chkConsDevolucoes = new CheckBox();
		chkSaltarPagina = new CheckBox();
		chkImpItemTxZero = new CheckBox();
		chkConsTxDoc = new CheckBox();
		pnlControleAa82 = new Panel();
		labelAa80codigoIni3 = new Label();
		nvgAb80EntIni = new TextFieldNavegacao();
		labelAa80codigoFin3 = new Label();
		nvgAb80EntFin = new TextFieldNavegacao();
		btlAb80Ent = new ButtonList();
		lblAa80naEntIni = new Label();
		lblAa80naEntFin = new Label();

	
		
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically. Each child gets its place and
		// size only from its setBounds call, and a child left without bounds keeps a zero size and
		// does not show.
		contentPane.setLayout(null);

		// ---- panel1 ----
		panel1.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);
		panel1.add(cmbEa01oper);
		cmbEa01oper.setBounds(8, 20, 207, 21);
		panel1.add(cmbEa01tipooper);
		cmbEa01tipooper.setBounds(220, 20, 207, 21);

		{ // compute preferred size
			// A null layout gives the panel no preferred size of its own, so it is taken as the
			// farthest right and bottom edges of the children plus the right and bottom insets.
			// Here cmbEa01tipooper ends at 220+207=427 wide and 20+21=41 high, before insets. Left
			// and top insets are not added because child coordinates are already measured from the
			// panel origin.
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
		contentPane.add(panel1);
		// The explicit bounds, not the computed preferred size, decide where the panel sits inside
		// the content pane. Operation is at y=2, entities at 55, representatives at 131 and
		// documents at 207.
		panel1.setBounds(3, 2, 434, 52);

		// ---- panel6 ----
		panel6.setBorder(new TitledBorder(null, "Composição da Base de Cálculo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel6.setLayout(null);

		// ======== scrollPane1 ========
		{
			// The grid lives inside the scroll pane, so rows beyond the 480-pixel viewport scroll
			// instead of being clipped.
			scrollPane1.setViewportView(sprValores);
		}
		panel6.add(scrollPane1);
		scrollPane1.setBounds(6, 16, 279, 480);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel6.getComponentCount(); i++) {
				Rectangle bounds = panel6.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel6.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel6.setMinimumSize(preferredSize);
			panel6.setPreferredSize(preferredSize);
		}
		contentPane.add(panel6);
		panel6.setBounds(438, 2, 291, 502);

		// ---- pnlControleAa81 ----
		pnlControleAa81.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAa81.setLayout(null);

		// ---- labelAa80codigoIni2 ----
		labelAa80codigoIni2.setText("Inicial");
		pnlControleAa81.add(labelAa80codigoIni2);
		labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni2.getPreferredSize()));

		// ---- nvgAb80RepI ----
		nvgAb80RepI.setMaxLength(10);
		pnlControleAa81.add(nvgAb80RepI);
		nvgAb80RepI.setBounds(38, 20, 99, nvgAb80RepI.getPreferredSize().height);

		// ---- labelAa80codigoFin2 ----
		labelAa80codigoFin2.setText("Final");
		pnlControleAa81.add(labelAa80codigoFin2);
		labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin2.getPreferredSize()));

		// ---- nvgAb80RepF ----
		nvgAb80RepF.setMaxLength(10);
		pnlControleAa81.add(nvgAb80RepF);
		nvgAb80RepF.setBounds(38, 45, 99, nvgAb80RepF.getPreferredSize().height);
		pnlControleAa81.add(btlAb80Rep);
		// One button serves both representative fields. It is bound to both controllers later by
		// configurarButtonList.
		btlAb80Rep.setBounds(387, 27, 40, 31);

		// ---- lblAa80naRepI ----
		lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa81.add(lblAa80naRepI);
		lblAa80naRepI.setBounds(140, 20, 244, 20);

		// ---- lblAa80naRepF ----
		lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa81.add(lblAa80naRepF);
		lblAa80naRepF.setBounds(140, 45, 244, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAa81.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa81.setMinimumSize(preferredSize);
			pnlControleAa81.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAa81);
		// Sits directly under the entities panel, which ends at 55+76=131.
		pnlControleAa81.setBounds(3, 131, 434, 76);

		// ---- panel3 ----
		panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font(
				"Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);

		// ======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			// ---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 17, 64, 20);

			// ---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(104, 17, 265, 20);
			panel9.add(btlAb15);
			// The description labels end at 104+265=369, so the button at x 372 sits just to their
			// right inside the 421-wide panel.
			btlAb15.setBounds(372, 25, 40, 31);

			// ---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 42, 64, 20);

			// ---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(104, 42, 265, 20);

			// ---- label2 ----
			label2.setText("Inicial");
			panel9.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

			// ---- label3 ----
			label3.setText("Final");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		panel3.add(panel9);
		panel9.setBounds(6, 15, 421, 70);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			// ---- label4 ----
			label4.setText("Final");
			panel5.add(label4);
			label4.setBounds(8, 48, 22, 14);

			// ---- label5 ----
			label5.setText("Inicial");
			panel5.add(label5);
			label5.setBounds(8, 23, 27, 14);

			// ---- txtNumDocIni ----
			txtNumDocIni.setMaxValue(999999999L);
			txtNumDocIni.setText("0");
			panel5.add(txtNumDocIni);
			txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

			// ---- txtNumDocFin ----
			txtNumDocFin.setMaxValue(999999999L);
			txtNumDocFin.setText("999999999");
			panel5.add(txtNumDocFin);
			txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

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
		panel3.add(panel5);
		// Number, Emission and Entry/Exit panels sit side by side in one row at y 85, inside the
		// 434-wide documents panel.
		panel5.setBounds(6, 85, 114, 70);

		// ======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas2.setLayout(null);

			// ---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

			// ---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48),lblDa02DtVctoFim2.getPreferredSize()));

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
		panel3.add(pnlDatas2);
		pnlDatas2.setBounds(129, 85, 145, 70);

		// ======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Entrada/Saída", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas.setLayout(null);

			// ---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
			// txtDtESIni is given no starting text here, unlike its final partner and the emission
			// pair.
			pnlDatas.add(txtDtESIni);
			txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

			// ---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

			// ---- txtDtESFin ----
			txtDtESFin.setText("31/12/2099");
			pnlDatas.add(txtDtESFin);
			txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas.setMinimumSize(preferredSize);
				pnlDatas.setPreferredSize(preferredSize);
			}
		}
		panel3.add(pnlDatas);
		pnlDatas.setBounds(283, 85, 144, 70);

		// ======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);
			panel7.add(pnlChkMps);
			// The material/product/service checks sit above the item range. Their record
			// controllers are attached to both item navigation controllers later.
			pnlChkMps.setBounds(14, 13, 201, 25);

			// ======== pnlItens ========
			{
				// The titled border has an empty title, which keeps the bevel frame around the
				// item range without a caption.
				pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));
				pnlItens.setLayout(null);

				// ---- lblInicial2 ----
				lblInicial2.setText("Inicial");
				pnlItens.add(lblInicial2);
				lblInicial2.setBounds(4, 19, 27, 14);

				// ---- nvgAb50codigoInicial ----
				nvgAb50codigoInicial.setMaxLength(15);
				pnlItens.add(nvgAb50codigoInicial);
				nvgAb50codigoInicial.setBounds(35, 15, 134, 20);

				// ---- lblFinal2 ----
				lblFinal2.setText("Final");
				pnlItens.add(lblFinal2);
				lblFinal2.setBounds(4, 47, 22, 14);

				// ---- nvgAb50codigoFinal ----
				nvgAb50codigoFinal.setMaxLength(15);
				pnlItens.add(nvgAb50codigoFinal);
				nvgAb50codigoFinal.setBounds(35, 41, 134, 20);

				// ---- lblab50naInicial ----
				lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItens.add(lblab50naInicial);
				lblab50naInicial.setBounds(171, 15, 193, 20);

				// ---- lblab50naFinal ----
				lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItens.add(lblab50naFinal);
				lblab50naFinal.setBounds(171, 41, 193, 20);
				pnlItens.add(btlAb50);
				btlAb50.setBounds(369, 21, 33, 32);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlItens.getComponentCount(); i++) {
						Rectangle bounds = pnlItens.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlItens.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlItens.setMinimumSize(preferredSize);
					pnlItens.setPreferredSize(preferredSize);
				}
			}
			panel7.add(pnlItens);
			pnlItens.setBounds(6, 26, 409, 69);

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
		panel3.add(panel7);
		panel7.setBounds(6, 154, 421, 101);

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
		contentPane.add(panel3);
		panel3.setBounds(3, 207, 434, 261);

		// ---- chkConsDevolucoes ----
		chkConsDevolucoes.setText("Considerar devoluções");
		// setSelectDefault marks this box as selected by default. The same is done for the
		// page-break box, while the zero-rate and document-rate boxes get no default.
		chkConsDevolucoes.setSelectDefault(true);
		contentPane.add(chkConsDevolucoes);
		chkConsDevolucoes.setBounds(5, 470, 127, 15);

		// ---- chkSaltarPagina ----
		chkSaltarPagina.setText("Saltar página entre representantes");
		chkSaltarPagina.setSelectDefault(true);
		contentPane.add(chkSaltarPagina);
		chkSaltarPagina.setBounds(206, 488, 187, 15);

		// ---- chkImpItemTxZero ----
		chkImpItemTxZero.setText("Listar itens com taxa zero");
		contentPane.add(chkImpItemTxZero);
		// Width follows the text's preferred width while the height stays fixed at 15, matching
		// the other boxes in the two rows at y 470 and 488.
		chkImpItemTxZero.setBounds(5, 488, chkImpItemTxZero
				.getPreferredSize().width, 15);

		// ---- chkConsTxDoc ----
		chkConsTxDoc.setText("Considerar taxa do documento");
		contentPane.add(chkConsTxDoc);
		chkConsTxDoc.setBounds(206, 470, chkConsTxDoc
				.getPreferredSize().width, 15);

		// ======== pnlControleAa82 ========
		{
			pnlControleAa82.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa82.setLayout(null);

			// ---- labelAa80codigoIni3 ----
			labelAa80codigoIni3.setText("Inicial");
			pnlControleAa82.add(labelAa80codigoIni3);
			labelAa80codigoIni3.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni3.getPreferredSize()));

			// ---- nvgAb80EntIni ----
			nvgAb80EntIni.setMaxLength(10);
			pnlControleAa82.add(nvgAb80EntIni);
			nvgAb80EntIni.setBounds(38, 20, 99, nvgAb80EntIni.getPreferredSize().height);

			// ---- labelAa80codigoFin3 ----
			labelAa80codigoFin3.setText("Final");
			pnlControleAa82.add(labelAa80codigoFin3);
			labelAa80codigoFin3.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin3.getPreferredSize()));

			// ---- nvgAb80EntFin ----
			nvgAb80EntFin.setMaxLength(10);
			pnlControleAa82.add(nvgAb80EntFin);
			nvgAb80EntFin.setBounds(38, 45, 99, nvgAb80EntFin.getPreferredSize().height);
			pnlControleAa82.add(btlAb80Ent);
			btlAb80Ent.setBounds(387, 27, 40, 31);

			// ---- lblAa80naEntIni ----
			lblAa80naEntIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa82.add(lblAa80naEntIni);
			lblAa80naEntIni.setBounds(140, 20, 244, 20);

			// ---- lblAa80naEntFin ----
			lblAa80naEntFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa82.add(lblAa80naEntFin);
			lblAa80naEntFin.setBounds(140, 45, 244, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa82.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa82.setMinimumSize(preferredSize);
				pnlControleAa82.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa82);
		// Added last yet placed at y 55, between the operation panel and representatives. With a
		// null layout only the bounds decide position, not the order of add calls.
		pnlControleAa82.setBounds(3, 55, 434, 76);

		{ // compute preferred size
			// The content pane size is computed from all children placed above. It must run after
			// every add and setBounds, because pack uses this preferred size to size the window.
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
		// Centres the dialog on its owner frame once pack has fixed its size.
		setLocationRelativeTo(getOwner());		
		
		// The services are fetched only after the layout is done. windowLoad and executaImprimir
		// depend on them.
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		
		srfBo = ProcessoMultitec.factory.getSRFBO();
	
		// Only the emission pair and the final entry/exit date are set to show their default
		// value.
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);
		
		
		// Each controller links a code field to ab15codigo and its description label to ab15nome
		// on Ab15 records. The initial and final pair then share btlAb15.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI,"ab15nome");
		
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF,"ab15nome");
		
		// Column specs are "field;caption" pairs for the selection list. The button receives both
		// controllers so it can serve the initial and final fields.
		btlAb15.configurarButtonList(this,"Tipos de Documentos",
				new String[]{"ab15codigo;Código", "ab15nome;Nome"},controleAb15Ini, controleAb15Fin);
		
		
		// Entity controllers navigate Ab80 without an extra filter, while the representative
		// controllers below add one.
		controleAb80EntIni = new ControleDeNavegacao(Ab80.class);
		controleAb80EntIni.adicionaComponente(nvgAb80EntIni, "ab80codigo");
		controleAb80EntIni.adicionaComponente(lblAa80naEntIni, "aa80na");
		controleAb80EntFin = new ControleDeNavegacao(Ab80.class);
		controleAb80EntFin.adicionaComponente(nvgAb80EntFin, "ab80codigo");
		controleAb80EntFin.adicionaComponente(lblAa80naEntFin,"aa80na");
		btlAb80Ent.configurarButtonList(this,"Entidades",
				new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"},controleAb80EntIni, controleAb80EntFin);
		
		// getWhereNavegacao is overridden so this controller only offers Ab80 records with ab80rep
		// = 1. The standard where for the client server is appended with AND, and the final
		// representative controller repeats the same condition.
		controleAb80RepI = new ControleDeNavegacao(Ab80.class){
			public ParametrosWhere getWhereNavegacao(Integer campo) {
				ParametrosWhere params = ParametrosWhere.createWhere("ab80rep = 1 "
								+ RootDAO.getWherePadrao("AND",
										Ab80.class, SRF8502.this.getIdClientServer()));
				return params;
			}
		};
		controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");
		
		controleAb80RepF = new ControleDeNavegacao(Ab80.class){
			public ParametrosWhere getWhereNavegacao(Integer campo) {
				ParametrosWhere params = ParametrosWhere.createWhere("ab80rep = 1 "
						+ RootDAO.getWherePadrao("AND",
								Ab80.class, SRF8502.this.getIdClientServer()));
				return params;
			}
		};
		controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");
		btlAb80Rep.configurarButtonList(this,"Representantes",
				new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"},controleAb80RepI, controleAb80RepF);

		
		// Items are Ab50 records joined to Aa50 through ab50item = aa50id. The join makes aa50na
		// available to the description label, and the standard client where is appended with AND.
		controleAb50itemIni = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id "
				+RootDAO.getWherePadrao("AND",Ab50.class, getIdClientServer()));
		// The material/product/service record controllers from pnlChkMps are attached, so the
		// checks take part in which items this controller accepts. The final controller receives
		// the same ones.
		controleAb50itemIni.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemIni.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemIni.adicionaComponente(lblab50naInicial, "aa50na");

		
		controleAb50itemFin = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id "
				+RootDAO.getWherePadrao("AND",Ab50.class, getIdClientServer()));
		controleAb50itemFin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemFin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFin.adicionaComponente(lblab50naFinal, "aa50na");

		btlAb50.configurarButtonList(this,"Itens",
				new String[]{"ab50codigo;Código", "aa50na;Descrição"},controleAb50itemIni, controleAb50itemFin);
		
		// Each of the three kind checks calls inicialFinal on the item pair when clicked. This
		// re-applies the range after the set of accepted item kinds changes.
		pnlChkMps.getChkMaterial().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final java.awt.event.ActionEvent ev) {
		 
				ControleDeNavegacao.inicialFinal(controleAb50itemIni, controleAb50itemFin);
					
				}
			});
		
		pnlChkMps.getChkProduto().addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(final java.awt.event.ActionEvent ev) {
				 
						ControleDeNavegacao.inicialFinal(controleAb50itemIni, controleAb50itemFin);
							
						}
				});
		
		pnlChkMps.getChkServico().addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(final java.awt.event.ActionEvent ev) {
				 
						ControleDeNavegacao.inicialFinal(controleAb50itemIni, controleAb50itemFin);
							
						}
				});
		
		// All three kinds start selected, so by default items of every kind are in range.
		pnlChkMps.getChkMaterial().setSelected(true);
		pnlChkMps.getChkProduto().setSelected(true);
		pnlChkMps.getChkServico().setSelected(true);
		
		// The grid has three columns. Nome is read-only, Cálculo is a combo with ignore, add or
		// subtract choices, and NumCpo is a hidden integer holding the field number that
		// executaImprimir uses as the map key.
		sprValores.adicionaColuna(new ColunaString(15).setNome("Nome").setEditavel(false).setLarguraTexto(15));
		sprValores.adicionaColuna(new ColunaComboBox(new Object[] {"0-Ignora","1-Soma","2-Diminui"},true,1).setNome("Cálculo").setLarguraTexto(10));
		sprValores.adicionaColuna(new ColunaInteger().setNome("NumCpo").setVisivel(false));
		// With insertion and deletion off, the rows stay exactly the ones windowLoad builds, one
		// per named field.
		sprValores.setPermiteInclusao(false);
		sprValores.setPermiteExclusao(false);
		// configuraSpread runs after all columns are added, so the grid is set up with all three
		// columns.
		sprValores.configuraSpread();
    
		// The operation combo gets focus first. The tab order then follows the screen top to
		// bottom and ends with the checkboxes and the grid.
		super.setComponenteFocoInicial(cmbEa01oper);
		super.setFocusOrder(cmbEa01oper,
        		cmbEa01tipooper ,
        		nvgAb80EntIni,
        		nvgAb80EntFin,
        		nvgAb80RepI,
        		nvgAb80RepF,
        		nvgAb15I,
        		nvgAb15F,
        		txtNumDocIni,
        		txtNumDocFin,
        		txtDtEmisIni,
        		txtDtEmisFim,
        		txtDtESIni,
        		txtDtESFin,
        		nvgAb50codigoInicial,
        		nvgAb50codigoFinal,
        		chkConsDevolucoes,
        		chkImpItemTxZero,
        		chkConsTxDoc,
        		chkSaltarPagina,
        		sprValores
        ); 
		
	}

	/**
	 * Resets every initial/final pair with inicialFinal, then fills the combos. The operation-type
	 * combo gets an extra "99-Todas" entry after the loaded legends, so selecting every type is
	 * the last choice.
	 */
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80EntIni, controleAb80EntFin);
		ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
		ControleDeNavegacao.inicialFinal(controleAb50itemIni, controleAb50itemFin);
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		cmbEa01tipooper.addItem("99-Todas");
	
		setMensagem("Carregando nomes dos valores");
		// Rows are rebuilt from the map. The grid is cleared first so that reloading does not
		// stack duplicate rows.
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		sprValores.apagarSpread();
		// The row index i advances only when a row is added, separately from the key loop. For
		// keys 1="A", 2="" and 3="B", rows 0 and 1 hold field numbers 1 and 3 with no gap, and row
		// order follows the map's key iteration order.
		int i = 0; 
		for(Integer key : mapNomeByCpo.keySet()) {
			String nome = mapNomeByCpo.get(key);
			// Entries with no name (null or empty) get no row, so their field numbers never reach
			// the map sent to the report.
			if (nome == null || nome.length()==0) {
				continue;
			}
			sprValores.addRow();
			sprValores.setValueAt(nome, i, "Nome");
			sprValores.setValueAt(key, i, "NumCpo");
			i++;
		}
	}

	/**
	 * Title and period parameters are added on the calling thread. The grid and the remaining
	 * widgets are read inside the worker thread, which iniciaExecucao starts.
	 */
	protected void executaImprimir() throws Exception {
	
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// The period text is built from the emission date fields as typed, not from the entry/exit
		// dates.
		super.addParametro("PERIODO", "Período: "+txtDtEmisIni.getText()+" à "+txtDtEmisFim.getText());
		new MultitecSwingThread("Aguarde...", true){
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Maps each row's hidden field number to its Cálculo choice read as an integer.
				// The keys come from the keys of mapNomeByCpo, so no row overwrites another.
				Map<Integer, Integer> mapCpos = new HashMap<Integer, Integer>();
				
				for (int i=0; i < sprValores.getRowCount(); i++) {
					mapCpos.put(sprValores.getValorInteger(i , "NumCpo"), sprValores.getValorInteger(i , "Cálculo"));
				}
				SRF8502BO srf8502BO = ProcessoMultitec.factory.getSRF8502BO();
				// The worker's thread control object is handed to the BO before the long-running
				// call.
				srf8502BO.setControleThread(this.getControleThread());
				
				
				// The result is stored in an int, so getStartNumber(1) must return a value here.
				int iOper = cmbEa01oper.getStartNumber(1);			
				
				// getStartNumber(2) is tried first, and when it returns null, getStartNumber(1) is
				// used instead. The value is unboxed into an int, so the fallback must not be null
				// either.
				int ea01tipoOper = cmbEa01tipooper.getStartNumber(2) == null ? 
						cmbEa01tipooper.getStartNumber(1)		
						: cmbEa01tipooper.getStartNumber(2);
			
				// The result lands in print. Representatives are sent once with btlAb80Rep's own
				// where and five more times with aliases ab80rep0 to ab80rep4, while entities use
				// alias ab80Ent. The checkboxes go in the order devolutions, zero-rate items, page
				// break, document rate, which differs from the tab order.
				print = srf8502BO.getDadosRelatorio(iOper,
        			ea01tipoOper,
		        	btlAb15.getWhereInicialFinal(),
		        	txtNumDocIni.getValorInteger(),
		        	txtNumDocFin.getValorInteger(),
		        	txtDtEmisIni.getValorDate(),
		        	txtDtEmisFim.getValorDate(),
		        	srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
		        	btlAb80Ent.getWhereInicialFinal("ab80Ent.ab80codigo","ab80Ent.ab80id"),
		        	btlAb80Rep.getWhereInicialFinal(),
		        	//as tags disponiveis
		        	btlAb80Rep.getWhereInicialFinal("ab80rep0.ab80codigo","ab80rep0.ab80id"),
		        	btlAb80Rep.getWhereInicialFinal("ab80rep1.ab80codigo","ab80rep1.ab80id"),
		        	btlAb80Rep.getWhereInicialFinal("ab80rep2.ab80codigo","ab80rep2.ab80id"),
		        	btlAb80Rep.getWhereInicialFinal("ab80rep3.ab80codigo","ab80rep3.ab80id"),
		        	btlAb80Rep.getWhereInicialFinal("ab80rep4.ab80codigo","ab80rep4.ab80id"),
		        	mapCpos,
		        	chkConsDevolucoes.isSelected(),
		        	chkImpItemTxZero.isSelected(),
		        	chkSaltarPagina.isSelected(),
		        	chkConsTxDoc.isSelected(),
		        	btlAb50.getWhereInicialFinal(),
		        	SRF8502.this.getParametros());
				
				// Returning true reports that the worker's task ran through to the end.
				return true;
			};
		}.iniciaExecucao();
	}

	
	
	/**Getters*/


	
	public Aa131DAO getAa131Dao() {
		// Set at the end of initComponents, so it is non-null for any constructed window.
		return aa131Dao;
	}





	public CheckBox getChkImpItemTxZero() {
		return chkImpItemTxZero;
	}





	public SRFBO getSrfBo() {
		return srfBo;
	}





	public Ab01BO getAb01bo() {
		return ab01bo;
	}





	public ButtonList getBtlAb15() {
		return btlAb15;
	}





	public CheckBox getChkConsDevolucoes() {
		return chkConsDevolucoes;
	}





	public CheckBox getChkSaltarPagina() {
		return chkSaltarPagina;
	}





	public ComboBox getCmbEa01oper() {
		return cmbEa01oper;
	}





	public ComboBox getCmbEa01tipooper() {
		return cmbEa01tipooper;
	}





	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}





	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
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





	public Label getLabelAa80codigoFin2() {
		return labelAa80codigoFin2;
	}





	public Label getLabelAa80codigoIni2() {
		return labelAa80codigoIni2;
	}





	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}





	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}





	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}





	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}





	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}





	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}





	/**
	 * Returns null until windowLoad has run, and afterwards the map loaded there, including any
	 * entries with empty names that got no row.
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}





	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}





	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}





	public Panel getPanel1() {
		return panel1;
	}





	/**
	 * This single button list supplies six where fragments to the report: its default one and the
	 * five aliased ab80rep0 to ab80rep4 versions.
	 */
	public ButtonList getBtlAb80Rep() {
		return btlAb80Rep;
	}





	public ControleDeNavegacao getControleAb80RepF() {
		return controleAb80RepF;
	}





	public ControleDeNavegacao getControleAb80RepI() {
		return controleAb80RepI;
	}





	public Label getLblAa80naRepF() {
		return lblAa80naRepF;
	}





	public Label getLblAa80naRepI() {
		return lblAa80naRepI;
	}





	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}





	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}





	public Panel getPanel3() {
		return panel3;
	}





	public Panel getPanel5() {
		return panel5;
	}





	public Panel getPanel6() {
		return panel6;
	}





	public Panel getPanel9() {
		return panel9;
	}





	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}





	public Panel getPnlDatas() {
		return pnlDatas;
	}





	public Panel getPnlDatas2() {
		return pnlDatas2;
	}





	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}





	/**
	 * The rows here are the only source of the calculation map sent when printing. Reading it
	 * before windowLoad finds no rows.
	 */
	public Spread getSprValores() {
		return sprValores;
	}





	/**
	 * The text of this field and its initial partner forms the PERIODO parameter, and their date
	 * values go to the BO.
	 */
	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}





	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}





	public TextFieldData getTxtDtESFin() {
		return txtDtESFin;
	}





	public TextFieldData getTxtDtESIni() {
		return txtDtESIni;
	}





	/**
	 * Defaults to 999999999, the configured maximum, so the default number range is open-ended
	 * upward.
	 */
	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}





	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	/**
	 * Its selection is the fourth and last flag passed to getDadosRelatorio, after the page-break
	 * flag.
	 */
	public CheckBox getChkConsTxDoc() {
		return chkConsTxDoc;
	}

}
