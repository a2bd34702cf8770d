/*
 * Builds a report screen that collects range filters for a listing of service calls and hands them
 * to a business object that produces the report data. The constructor calls initComponents. That
 * method lays out fixed-position bordered panels, binds pairs of ControleDeNavegacao objects to
 * the lookup fields and ButtonLists, and creates the Ab01 DAO. windowLoad applies initial and
 * final limits to each controller pair and clicks whichever item-type boxes are enabled.
 * preImprimir stops a run when any of four final text bounds is null. executaImprimir adds report
 * parameters, then starts a background thread that calls SAC1020BO.getDadosRelatorio and stores
 * its result in the inherited print field. The controller fields and ab01Dao are set in
 * initComponents, so it must run before the other methods.
 */
package sam.cliente.swing.tarefas.sac;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sac.SAC1020BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;
import sam.vo.sac.Ca01;

/**
 * Inherits from TelaRelatorio the window, the report name field, the parameters filled through
 * addParametro and read back through getParametros, and the print field that the background thread
 * assigns.
 */
public class SAC1020 extends TelaRelatorio {

	private Panel panel4;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtCa10numIni;
	private TextFieldInteger txtCa10numFin;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtCa10dataIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtCa10dataFin;
	private Panel panel10;
	private ButtonList btlAa30;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgCa10userIni;
	private TextFieldNavegacao nvgCa10userFin;
	private Panel pnlDatas2;
	private CheckBox chkConsEncerrados;
	private CheckBox chkConsPendentes;
	private Panel panel3;
	private Label label8;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;
	private Panel pnlControleCa01;
	private Label label2;
	private TextFieldNavegacao nvgCa01codigoIniRec;
	private Label lblCa01descrIniRec;
	private Label label1;
	private TextFieldNavegacao nvgCa01codigoFinRec;
	private Label lblCa01descrFinRec;
	private ButtonList btlCa01Rec;
	private Panel pnlControleCa2;
	private Label label3;
	private TextFieldNavegacao nvgCa01codigoIniProv;
	private Label lblCa01descrIniProv;
	private Label label10;
	private TextFieldNavegacao nvgCa01codigoFinProv;
	private Label lblCa01descrFinProv;
	private ButtonList btlCa01Prov;
	private Panel panel5;
	private Label label11;
	private Label label12;
	private TextFieldString txtCa10ddd1Ini;
	private TextFieldString txtCa10ddd1Fin;
	private TextFieldString txtCa10fone1Ini;
	private TextFieldString txtCa10fone1Fin;
	private Panel panel6;
	private Label label13;
	private Label label14;
	private TextFieldString txtCa10niIni;
	private TextFieldString txtCa10niFin;
	private Panel panel7;
	private Label label15;
	private Label label16;
	private TextFieldString txtCa10nomeIni;
	private TextFieldString txtCa10nomeFin;
	/**
	 * Each range uses two controllers, one per bound, so the initial and final lookups keep
	 * separate selections. The Ab50 pair and both Ca01 pairs are built with extra query text in
	 * initComponents.
	 */
	private ControleDeNavegacao controleAa30Ini;
	private ControleDeNavegacao controleAa30Fin;
	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;
	private ControleDeNavegacao controleCa01IniRec;
	private ControleDeNavegacao controleCa01FinRec;
	private ControleDeNavegacao controleCa01IniProv;
	private ControleDeNavegacao controleCa01FinProv;
	/**
	 * Created in initComponents from RootDAO.factory and read only in executaImprimir to fetch the
	 * IDENTFABR records; it stays null until initComponents has run.
	 */
	private Ab01DAO ab01Dao;

	/**
	 * Sets the title, builds the components, and only then writes the report name into the
	 * inherited name field. executaImprimir later sends that field's text as TITULO_RELATORIO, so
	 * editing it on screen changes the printed title.
	 */
	public SAC1020(Frame pai) {
		super(pai);
		super.setTitle("SAC1020 - Lista Atendimentos");
		initComponents();
		super.getTxtNomeRelatorio().setText("Lista Atendimentos");
	}

	/**
	 * Builds every panel with a null layout and hard-coded bounds and sizes the window with pack.
	 * Only after that does it create the DAO and the navigation controllers, so nothing in the
	 * layout depends on them.
	 */
	protected void initComponents() {
		panel4 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtCa10numIni = new TextFieldInteger();
		txtCa10numFin = new TextFieldInteger();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtCa10dataIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtCa10dataFin = new TextFieldData();
		panel10 = new Panel();
		btlAa30 = new ButtonList();
		label6 = new Label();
		label7 = new Label();
		nvgCa10userIni = new TextFieldNavegacao();
		nvgCa10userFin = new TextFieldNavegacao();
		pnlDatas2 = new Panel();
		chkConsEncerrados = new CheckBox();
		chkConsPendentes = new CheckBox();
		panel3 = new Panel();
		label8 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label9 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		pnlControleCa01 = new Panel();
		label2 = new Label();
		nvgCa01codigoIniRec = new TextFieldNavegacao();
		lblCa01descrIniRec = new Label();
		label1 = new Label();
		nvgCa01codigoFinRec = new TextFieldNavegacao();
		lblCa01descrFinRec = new Label();
		btlCa01Rec = new ButtonList();
		pnlControleCa2 = new Panel();
		label3 = new Label();
		nvgCa01codigoIniProv = new TextFieldNavegacao();
		lblCa01descrIniProv = new Label();
		label10 = new Label();
		nvgCa01codigoFinProv = new TextFieldNavegacao();
		lblCa01descrFinProv = new Label();
		btlCa01Prov = new ButtonList();
		panel5 = new Panel();
		label11 = new Label();
		label12 = new Label();
		txtCa10ddd1Ini = new TextFieldString();
		txtCa10ddd1Fin = new TextFieldString();
		txtCa10fone1Ini = new TextFieldString();
		txtCa10fone1Fin = new TextFieldString();
		panel6 = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtCa10niIni = new TextFieldString();
		txtCa10niFin = new TextFieldString();
		panel7 = new Panel();
		label15 = new Label();
		label16 = new Label();
		txtCa10nomeIni = new TextFieldString();
		txtCa10nomeFin = new TextFieldString();

		// ======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout the content pane never positions its children. Each panel below
		// therefore needs its own setBounds, and the window size comes only from the preferred
		// size computed at the end of this method.
		contentPane.setLayout(null);

		// ======== panel4 ========
		panel4.setBorder(new TitledBorder(null, "N\u00famero",
				TitledBorder.LEADING, TitledBorder.TOP));
		panel4.setLayout(null);

		// ---- label4 ----
		label4.setText("Final");
		panel4.add(label4);
		label4.setBounds(8, 46, 22, 14);

		// ---- label5 ----
		label5.setText("Inicial");
		panel4.add(label5);
		label5.setBounds(8, 22, 27, 14);

		// ---- txtCa10numIni ----
		txtCa10numIni.setMaxValue(999999999L);
		txtCa10numIni.setText("0");
		panel4.add(txtCa10numIni);
		txtCa10numIni.setBounds(new Rectangle(new Point(41, 15), txtCa10numIni
				.getPreferredSize()));

		// ---- txtCa10numFin ----
		txtCa10numFin.setMaxValue(999999999L);
		txtCa10numFin.setText("999999999");
		panel4.add(txtCa10numFin);
		txtCa10numFin.setBounds(new Rectangle(new Point(41, 39), txtCa10numFin
				.getPreferredSize()));

		{ // compute preferred size
			// The preferred size is the furthest right and bottom edge reached by any child, plus
			// the right and bottom insets; the left and top insets are already inside the
			// children's coordinates. For label4, at x 8 with width 22, the width is at least 30,
			// and its bottom edge of 46 + 14 gives a height of at least 60 before the bottom
			// inset.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel4.getComponentCount(); i++) {
				Rectangle bounds = panel4.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			// Minimum and preferred size get the same computed value, so the panel reports no
			// smaller size than the one its children need.
			panel4.setMinimumSize(preferredSize);
			panel4.setPreferredSize(preferredSize);
		}
		contentPane.add(panel4);
		// The panel gets fixed bounds in the content pane. The four top panels sit side by side at
		// x 0, 118, 265 and 455, each 67 high, forming one row that the lower panels start below.
		panel4.setBounds(0, 0, 118, 67);

		// ======== pnlDatas ========
		pnlDatas.setBorder(new TitledBorder(null, "Data",
				TitledBorder.LEADING, TitledBorder.TOP));
		pnlDatas.setLayout(null);

		// ---- lblDa02DtVctoIni ----
		lblDa02DtVctoIni.setText("Inicial");
		pnlDatas.add(lblDa02DtVctoIni);
		lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 21),
				lblDa02DtVctoIni.getPreferredSize()));

		// ---- txtCa10dataIni ----
		txtCa10dataIni.setText("01/01/1900");
		pnlDatas.add(txtCa10dataIni);
		txtCa10dataIni.setBounds(41, 15, 100, txtCa10dataIni
				.getPreferredSize().height);

		// ---- lblDa02DtVctoFim ----
		lblDa02DtVctoFim.setText("Final");
		pnlDatas.add(lblDa02DtVctoFim);
		lblDa02DtVctoFim.setBounds(new Rectangle(new Point(8, 45),
				lblDa02DtVctoFim.getPreferredSize()));

		// ---- txtCa10dataFin ----
		txtCa10dataFin.setText("31/12/2099");
		pnlDatas.add(txtCa10dataFin);
		txtCa10dataFin.setBounds(41, 39, 100, txtCa10dataFin
				.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
				Rectangle bounds = pnlDatas.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlDatas.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDatas.setMinimumSize(preferredSize);
			pnlDatas.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDatas);
		pnlDatas.setBounds(118, 0, 148, 67);

		// ======== panel10 ========
		panel10.setBorder(new TitledBorder(null, "Atendente",
				TitledBorder.LEADING, TitledBorder.TOP));
		panel10.setLayout(null);
		// The ButtonList sits to the right of the two user fields and is later configured with
		// both Aa30 controllers.
		panel10.add(btlAa30);
		btlAa30.setBounds(143, 20, 40, 31);

		// ---- label6 ----
		label6.setText("Inicial");
		panel10.add(label6);
		label6.setBounds(new Rectangle(new Point(8, 23), label6
				.getPreferredSize()));

		// ---- label7 ----
		label7.setText("Final");
		panel10.add(label7);
		label7.setBounds(new Rectangle(new Point(8, 48), label7
				.getPreferredSize()));

		// ---- nvgCa10userIni ----
		nvgCa10userIni.setMaxLength(10);
		panel10.add(nvgCa10userIni);
		nvgCa10userIni.setBounds(40, 15, 99, 20);

		// ---- nvgCa10userFin ----
		nvgCa10userFin.setMaxLength(10);
		panel10.add(nvgCa10userFin);
		nvgCa10userFin.setBounds(40, 40, 99, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel10.getComponentCount(); i++) {
				Rectangle bounds = panel10.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel10.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel10.setMinimumSize(preferredSize);
			panel10.setPreferredSize(preferredSize);
		}
		contentPane.add(panel10);
		// The attendant panel spans x 265 to 455; inside it the 99-wide user fields start at x 40,
		// and the ButtonList follows at x 143.
		panel10.setBounds(265, 0, 190, 67);

		// ======== pnlDatas2 ========
		pnlDatas2.setBorder(new TitledBorder(null, "Status",
				TitledBorder.LEADING, TitledBorder.TOP));
		pnlDatas2.setLayout(null);

		// ---- chkConsEncerrados ----
		chkConsEncerrados.setText("Encerrados");
		// Both status boxes are given true as their select default. Their isSelected values reach
		// getDadosRelatorio as two separate flags, one for closed calls and one for pending calls.
		chkConsEncerrados.setSelectDefault(true);
		pnlDatas2.add(chkConsEncerrados);
		chkConsEncerrados.setBounds(new Rectangle(new Point(10, 14),
				chkConsEncerrados.getPreferredSize()));

		// ---- chkConsPendentes ----
		chkConsPendentes.setText("Pendentes");
		chkConsPendentes.setSelectDefault(true);
		pnlDatas2.add(chkConsPendentes);
		chkConsPendentes.setBounds(new Rectangle(new Point(10, 36),
				chkConsPendentes.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
				Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlDatas2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDatas2.setMinimumSize(preferredSize);
			pnlDatas2.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDatas2);
		pnlDatas2.setBounds(455, 0, 95, 67);

		// ======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING,
				TitledBorder.TOP));
		panel3.setLayout(null);

		// ---- label8 ----
		label8.setText("Inicial");
		panel3.add(label8);
		label8.setBounds(7, 42, 27, 14);

		// ---- nvgAb50codigoInicial ----
		nvgAb50codigoInicial.setMaxLength(15);
		panel3.add(nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds(37, 36, 136, 20);

		// ---- label9 ----
		label9.setText("Final");
		panel3.add(label9);
		label9.setBounds(7, 65, 22, 14);

		// ---- nvgAb50codigoFinal ----
		nvgAb50codigoFinal.setMaxLength(15);
		panel3.add(nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds(37, 59, 136, 20);

		// ---- lblAb50naFinal ----
		lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb50naFinal);
		lblAb50naFinal.setBounds(176, 59, 328, 20);

		// ---- lblAb50naInicial ----
		lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb50naInicial);
		lblAb50naInicial.setBounds(176, 36, 328, 20);
		panel3.add(btlAb50);
		btlAb50.setBounds(507, 40, 36, 31);
		panel3.add(pnlChkMps);
		// The item-type panel keeps its own preferred width but is forced to 23 pixels high, so it
		// fits in the strip above the item code fields at y 36.
		pnlChkMps.setBounds(32, 11, pnlChkMps.getPreferredSize().width, 23);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel3.getComponentCount(); i++) {
				Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize(preferredSize);
			panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(panel3);
		// The items panel spans the full 550-pixel width under the top row, from y 67 to 154. The
		// complaints and actions panels follow at y 156 and 224, each 67 high.
		panel3.setBounds(0, 67, 550, 87);

		// ======== pnlControleCa01 ========
		pnlControleCa01.setBorder(new TitledBorder(null, "Reclama\u00e7\u00f5es",
				TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleCa01.setLayout(null);

		// ---- label2 ----
		label2.setText("Inicial");
		pnlControleCa01.add(label2);
		label2.setBounds(new Rectangle(new Point(9, 22), label2
				.getPreferredSize()));

		// ---- nvgCa01codigoIniRec ----
		nvgCa01codigoIniRec.setMaxLength(11);
		pnlControleCa01.add(nvgCa01codigoIniRec);
		nvgCa01codigoIniRec.setBounds(40, 16, 67, nvgCa01codigoIniRec
				.getPreferredSize().height);

		// ---- lblCa01descrIniRec ----
		lblCa01descrIniRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleCa01.add(lblCa01descrIniRec);
		lblCa01descrIniRec.setBounds(110, 16, 394, 20);

		// ---- label1 ----
		label1.setText("Final");
		pnlControleCa01.add(label1);
		label1.setBounds(new Rectangle(new Point(9, 45), label1
				.getPreferredSize()));

		// ---- nvgCa01codigoFinRec ----
		nvgCa01codigoFinRec.setMaxLength(11);
		pnlControleCa01.add(nvgCa01codigoFinRec);
		nvgCa01codigoFinRec.setBounds(40, 39, 67, nvgCa01codigoFinRec
				.getPreferredSize().height);

		// ---- lblCa01descrFinRec ----
		lblCa01descrFinRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleCa01.add(lblCa01descrFinRec);
		lblCa01descrFinRec.setBounds(110, 39, 394, 20);
		pnlControleCa01.add(btlCa01Rec);
		btlCa01Rec.setBounds(507, 21, 36, 31);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleCa01.getComponentCount(); i++) {
				Rectangle bounds = pnlControleCa01.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlControleCa01.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleCa01.setMinimumSize(preferredSize);
			pnlControleCa01.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleCa01);
		pnlControleCa01.setBounds(0, 156, 550, 67);

		// ======== pnlControleCa2 ========
		pnlControleCa2.setBorder(new TitledBorder(null, "Provid\u00eancias",
				TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleCa2.setLayout(null);

		// ---- label3 ----
		label3.setText("Inicial");
		pnlControleCa2.add(label3);
		label3.setBounds(new Rectangle(new Point(9, 23), label3
				.getPreferredSize()));

		// ---- nvgCa01codigoIniProv ----
		nvgCa01codigoIniProv.setMaxLength(11);
		pnlControleCa2.add(nvgCa01codigoIniProv);
		nvgCa01codigoIniProv.setBounds(40, 17, 67, nvgCa01codigoIniProv
				.getPreferredSize().height);

		// ---- lblCa01descrIniProv ----
		lblCa01descrIniProv.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleCa2.add(lblCa01descrIniProv);
		lblCa01descrIniProv.setBounds(110, 17, 393, 20);

		// ---- label10 ----
		label10.setText("Final");
		pnlControleCa2.add(label10);
		label10.setBounds(new Rectangle(new Point(9, 46), label10
				.getPreferredSize()));

		// ---- nvgCa01codigoFinProv ----
		nvgCa01codigoFinProv.setMaxLength(11);
		pnlControleCa2.add(nvgCa01codigoFinProv);
		nvgCa01codigoFinProv.setBounds(40, 40, 67, nvgCa01codigoFinProv
				.getPreferredSize().height);

		// ---- lblCa01descrFinProv ----
		lblCa01descrFinProv.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleCa2.add(lblCa01descrFinProv);
		lblCa01descrFinProv.setBounds(110, 40, 393, 20);
		pnlControleCa2.add(btlCa01Prov);
		btlCa01Prov.setBounds(507, 23, 36, 31);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleCa2.getComponentCount(); i++) {
				Rectangle bounds = pnlControleCa2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlControleCa2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleCa2.setMinimumSize(preferredSize);
			pnlControleCa2.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleCa2);
		pnlControleCa2.setBounds(0, 224, 550, 67);

		// ======== panel5 ========
		panel5.setBorder(new TitledBorder(null, "DDD/Telefone",
				TitledBorder.LEADING, TitledBorder.TOP));
		panel5.setLayout(null);

		// ---- label11 ----
		label11.setText("Final");
		panel5.add(label11);
		label11.setBounds(8, 46, 22, 14);

		// ---- label12 ----
		label12.setText("Inicial");
		panel5.add(label12);
		label12.setBounds(8, 22, 27, 14);

		// ---- txtCa10ddd1Ini ----
		txtCa10ddd1Ini.setMaxLength(2);
		panel5.add(txtCa10ddd1Ini);
		txtCa10ddd1Ini.setBounds(40, 15, 21, txtCa10ddd1Ini
				.getPreferredSize().height);

		// ---- txtCa10ddd1Fin ----
		txtCa10ddd1Fin.setMaxLength(2);
		// The final DDD default is 'z' repeated up to the field's 2-character limit, and the
		// phone, inscription and name finals below also default to runs of 'z'. Because 'z' comes
		// after digits and capital letters in character order, each default upper bound sits above
		// such values.
		txtCa10ddd1Fin.setText("zz");
		panel5.add(txtCa10ddd1Fin);
		txtCa10ddd1Fin.setBounds(40, 40, 21, 21);

		// ---- txtCa10fone1Ini ----
		txtCa10fone1Ini.setMaxLength(10);
		panel5.add(txtCa10fone1Ini);
		txtCa10fone1Ini.setBounds(65, 15, 78, txtCa10fone1Ini
				.getPreferredSize().height);

		// ---- txtCa10fone1Fin ----
		txtCa10fone1Fin.setMaxLength(10);
		txtCa10fone1Fin.setText("zzzzzzzzzz");
		panel5.add(txtCa10fone1Fin);
		txtCa10fone1Fin.setBounds(65, 40, 78, 21);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel5.getComponentCount(); i++) {
				Rectangle bounds = panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel5.setMinimumSize(preferredSize);
			panel5.setPreferredSize(preferredSize);
		}
		contentPane.add(panel5);
		panel5.setBounds(0, 292, 152, 67);

		// ======== panel6 ========
		panel6.setBorder(new TitledBorder(null, "Inscri\u00e7\u00e3o",
				TitledBorder.LEADING, TitledBorder.TOP));
		panel6.setLayout(null);

		// ---- label13 ----
		label13.setText("Final");
		panel6.add(label13);
		label13.setBounds(8, 46, 22, 14);

		// ---- label14 ----
		label14.setText("Inicial");
		panel6.add(label14);
		label14.setBounds(8, 22, 27, 14);

		// ---- txtCa10niIni ----
		txtCa10niIni.setMaxLength(18);
		panel6.add(txtCa10niIni);
		txtCa10niIni.setBounds(40, 15, 133, txtCa10niIni.getPreferredSize().height);

		// ---- txtCa10niFin ----
		txtCa10niFin.setMaxLength(18);
		txtCa10niFin.setText("zzzzzzzzzzzzzzzzzz");
		panel6.add(txtCa10niFin);
		txtCa10niFin.setBounds(40, 40, 133, 21);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel6.getComponentCount(); i++) {
				Rectangle bounds = panel6.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel6.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel6.setMinimumSize(preferredSize);
			panel6.setPreferredSize(preferredSize);
		}
		contentPane.add(panel6);
		panel6.setBounds(154, 291, 180, 67);

		// ======== panel7 ========
		panel7.setBorder(new TitledBorder(null, "Nome", TitledBorder.LEADING,
				TitledBorder.TOP));
		panel7.setLayout(null);

		// ---- label15 ----
		label15.setText("Final");
		panel7.add(label15);
		label15.setBounds(9, 46, 22, 14);

		// ---- label16 ----
		label16.setText("Inicial");
		panel7.add(label16);
		label16.setBounds(9, 22, 27, 14);

		// ---- txtCa10nomeIni ----
		txtCa10nomeIni.setMaxLength(70);
		panel7.add(txtCa10nomeIni);
		txtCa10nomeIni.setBounds(42, 15, 497, txtCa10nomeIni
				.getPreferredSize().height);

		// ---- txtCa10nomeFin ----
		txtCa10nomeFin.setMaxLength(70);
		txtCa10nomeFin
				.setText("zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz");
		panel7.add(txtCa10nomeFin);
		txtCa10nomeFin.setBounds(42, 39, 497, 21);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel7.getComponentCount(); i++) {
				Rectangle bounds = panel7.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel7.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel7.setMinimumSize(preferredSize);
			panel7.setPreferredSize(preferredSize);
		}
		contentPane.add(panel7);
		// The name panel is the lowest, ending at y 359 + 67 = 426, and the top row ends at x 455
		// + 95 = 550. The size computed next for the content pane is therefore 550 by 426 plus its
		// right and bottom insets.
		panel7.setBounds(0, 359, 550, 67);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack must follow the content pane computation, because with a null layout the preferred
		// size set just above is what pack uses to size the window. The window is then centred on
		// its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		ab01Dao = RootDAO.factory.getAb01DAO();
		
		//Usuário
		controleAa30Ini = new ControleDeNavegacao(Aa30.class);
		controleAa30Ini.adicionaComponente(nvgCa10userIni, "aa30user");
		controleAa30Fin = new ControleDeNavegacao(Aa30.class);
		controleAa30Fin.adicionaComponente(nvgCa10userFin, "aa30user");
		btlAa30.configurarButtonList(this, "Usuários", new String[]{"aa30user;Usuário"}, controleAa30Ini, controleAa30Fin);

		//Reclamação
		controleCa01IniRec = new ControleDeNavegacao(Ca01.class) {
			public ParametrosWhere getWhereNavegacao(Integer idEmpresa) {
				return ParametrosWhere.createWhere("ca01tipo = :tipo " + RootDAO.getWherePadrao("AND", Ca01.class, SAC1020.this.getIdClientServer()), "tipo", 0);
			}
		};
		controleCa01IniRec.adicionaComponente(nvgCa01codigoIniRec, "ca01codigo");
		controleCa01IniRec.adicionaComponente(lblCa01descrIniRec, "ca01descr");
		
		// The final complaint controller repeats the same tipo 0 filter, so both bounds pick from
		// the same set of records.
		controleCa01FinRec = new ControleDeNavegacao(Ca01.class) {
			public ParametrosWhere getWhereNavegacao(Integer idEmpresa) {
				return ParametrosWhere.createWhere("ca01tipo = :tipo " + RootDAO.getWherePadrao("AND", Ca01.class, SAC1020.this.getIdClientServer()), "tipo", 0);
			}
		};
		controleCa01FinRec.adicionaComponente(nvgCa01codigoFinRec, "ca01codigo");
		controleCa01FinRec.adicionaComponente(lblCa01descrFinRec, "ca01descr");
		
		// Both complaint bounds show two columns, code and description, each written as
		// property;caption.
		btlCa01Rec.configurarButtonList(this, "Reclamações", new String[]{ "ca01codigo;Código", "ca01descr;Descrição" }, controleCa01IniRec, controleCa01FinRec);
		
		//Providência
		controleCa01IniProv = new ControleDeNavegacao(Ca01.class) {
			public ParametrosWhere getWhereNavegacao(Integer idEmpresa) {
				return ParametrosWhere.createWhere("ca01tipo = :tipo " + RootDAO.getWherePadrao("AND", Ca01.class, SAC1020.this.getIdClientServer()), "tipo", 1);
			}
		};
		controleCa01IniProv.adicionaComponente(nvgCa01codigoIniProv, "ca01codigo");
		controleCa01IniProv.adicionaComponente(lblCa01descrIniProv, "ca01descr");
		
		controleCa01FinProv = new ControleDeNavegacao(Ca01.class) {
			public ParametrosWhere getWhereNavegacao(Integer idEmpresa) {
				return ParametrosWhere.createWhere("ca01tipo = :tipo " + RootDAO.getWherePadrao("AND", Ca01.class, SAC1020.this.getIdClientServer()), "tipo", 1);
			}
		};
		controleCa01FinProv.adicionaComponente(nvgCa01codigoFinProv, "ca01codigo");
		controleCa01FinProv.adicionaComponente(lblCa01descrFinProv, "ca01descr");
		
		btlCa01Prov.configurarButtonList(this, "Providências", new String[]{ "ca01codigo;Código", "ca01descr;Descrição" }, controleCa01IniProv, controleCa01FinProv);
		
		//Itens
		controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id" + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");
		
		controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id" + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// The final item controller gets the same join, filter and item-type controllers as the
		// initial one, so both bounds search the same records.
		controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");
		
		btlAb50.configurarButtonList(this, "Itens", new String[]{ "ab50codigo;Código", "aa50na;Descrição" }, controleAb50Ini, controleAb50Fin);
		
		// Reaplica os limites inicial/final dos itens ao alterar o tipo (material, produto, serviço)
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			// The three listeners are identical, so toggling any one type box re-runs inicialFinal
			// on the item pair.
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		
		// Focus starts on the initial number. The order then takes initial DDD, initial phone,
		// final DDD and final phone, following their two on-screen rows rather than grouping by
		// field kind.
		super.setComponenteFocoInicial(txtCa10numIni);
		super.setFocusOrder(txtCa10numIni, txtCa10numFin, txtCa10dataIni, txtCa10dataFin, nvgCa10userIni, nvgCa10userFin,
				chkConsEncerrados, chkConsPendentes, pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), pnlChkMps.getChkServico(),
				nvgAb50codigoInicial, nvgAb50codigoFinal, nvgCa01codigoIniRec, nvgCa01codigoFinRec, nvgCa01codigoIniProv, nvgCa01codigoFinProv,
				txtCa10ddd1Ini, txtCa10fone1Ini, txtCa10ddd1Fin, txtCa10fone1Fin, txtCa10niIni, txtCa10niFin, txtCa10nomeIni, txtCa10nomeFin);
	}

	@Override
	protected void windowLoad() {
		// Applies initial and final limits to each controller pair. For complaints and actions,
		// the initial controller's object id is then set to null; this runs after inicialFinal, so
		// the initial side ends with null while the final side is left as inicialFinal made it.
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
		ControleDeNavegacao.inicialFinal(controleAa30Ini, controleAa30Fin);
		ControleDeNavegacao.inicialFinal(controleCa01IniRec, controleCa01FinRec);
		controleCa01IniRec.setObjetoIdTextFieldNavegacao(null);
		ControleDeNavegacao.inicialFinal(controleCa01IniProv, controleCa01FinProv);
		controleCa01IniProv.setObjetoIdTextFieldNavegacao(null);
		
		//Seleciona as mercadorias, produtos e servicos
		if(pnlChkMps.getChkMaterial().isEnabled()) pnlChkMps.getChkMaterial().doClick();
		if(pnlChkMps.getChkProduto().isEnabled())  pnlChkMps.getChkProduto().doClick();
		if(pnlChkMps.getChkServico().isEnabled())  pnlChkMps.getChkServico().doClick();
		
	}

	@Override
	protected boolean preImprimir() {
		// Checks the final DDD, phone, inscription and name fields in that order. The first one
		// whose getValorString is null gets a warning and focus, and the method returns false. The
		// number, date and initial fields are not checked here.
		if(txtCa10ddd1Fin.getValorString()==null){
			Mensagem.exibirMensagem("Necessário informar o DDD final.", TipoMensagem.WARNING);
			txtCa10ddd1Fin.requestFocus();
			return false;
		}
		if(txtCa10fone1Fin.getValorString()==null){
			Mensagem.exibirMensagem("Necessário informar o telefone final.", TipoMensagem.WARNING);
			txtCa10fone1Fin.requestFocus();
			return false;
		}
		if(txtCa10niFin.getValorString()==null){
			Mensagem.exibirMensagem("Necessário informar a inscrição final.", TipoMensagem.WARNING);
			txtCa10niFin.requestFocus();
			return false;
		}
		if(txtCa10nomeFin.getValorString()==null){
			Mensagem.exibirMensagem("Necessário informar o nome final.", TipoMensagem.WARNING);
			txtCa10nomeFin.requestFocus();
			return false;
		}
		// The superclass check runs only after all four local checks pass, so it is never reached
		// while a final bound is missing.
		return super.preImprimir();
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Both parameters are read from screen text, so the period shows the dates exactly as
		// typed rather than as parsed by getValorDate.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		super.addParametro("PERIODO", "Período: " + txtCa10dataIni.getText() + " a " + txtCa10dataFin.getText());
		// Fetches Ab01 records for the IDENTFABR0 to IDENTFABR4 range under SAC. The loop copies
		// the content of each record whose ab01ccp is one of those five keys into a parameter of
		// the same name and skips any other record. With a null or empty list none of these
		// parameters is added and printing goes on.
		List<Ab01> objetos = ab01Dao.findBetweenCcp("IDENTFABR0", "IDENTFABR4", "SAC");
		if(objetos != null && objetos.size() > 0){
			for(Ab01 objeto: objetos){
				if(objeto.getAb01ccp().equals("IDENTFABR0")){
					super.addParametro("IDENTFABR0", objeto.getAb01conteudo());
					continue;
				}
				if(objeto.getAb01ccp().equals("IDENTFABR1")){
					super.addParametro("IDENTFABR1", objeto.getAb01conteudo());
					continue;
				}
				if(objeto.getAb01ccp().equals("IDENTFABR2")){
					super.addParametro("IDENTFABR2", objeto.getAb01conteudo());
					continue;
				}
				if(objeto.getAb01ccp().equals("IDENTFABR3")){
					super.addParametro("IDENTFABR3", objeto.getAb01conteudo());
					continue;
				}
				if(objeto.getAb01ccp().equals("IDENTFABR4")){
					super.addParametro("IDENTFABR4", objeto.getAb01conteudo());
					continue;
				}
			}
		}
		// Passes the path of SAC1020R1S1.jasper, resolved by getCaminhoRelatorio, under the name
		// sac1020r1s1Path.
		super.addParametro("sac1020r1s1Path", super.getCaminhoRelatorio("SAC1020R1S1.jasper"));
		// The business call runs inside a MultitecSwingThread labelled with the waiting text; the
		// field values below are read when execucao runs.
		new MultitecSwingThread("Aguarde... ", false) {
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SAC1020BO bo = ProcessoMultitec.factory.getSAC1020BO();
				// Hands the thread's control object to the business object before the query;
				// execucao declares ThreadCanceladaException alongside Exception.
				bo.setControleThread(getControleThread());
				
				// The result goes into the inherited print field. Ranges tied to navigation
				// controllers arrive as where fragments from their ButtonLists. The two Ca01
				// ranges pass the aliases r and p with their code and id columns, so the complaint
				// and action fragments name different aliases of the same table. Dates come from
				// getValorDate, strings from getValorString, and the parameters collected above go
				// last.
				SAC1020.this.print = bo.getDadosRelatorio(
					txtCa10numIni.getValorInteger(),
					txtCa10numFin.getValorInteger(),
					txtCa10dataIni.getValorDate(),
					txtCa10dataFin.getValorDate(),
					btlAa30.getWhereInicialFinal(), 
					chkConsEncerrados.isSelected(),
					chkConsPendentes.isSelected(),
					btlAb50.getWhereInicialFinal(),
					btlCa01Rec.getWhereInicialFinal("r.ca01codigo", "r.ca01id"),
					btlCa01Prov.getWhereInicialFinal("p.ca01codigo", "p.ca01id"), 
					txtCa10ddd1Ini.getValorString(),
					txtCa10ddd1Fin.getValorString(),
					txtCa10fone1Ini.getValorString(),
					txtCa10fone1Fin.getValorString(),
					txtCa10niIni.getValorString(),
					txtCa10niFin.getValorString(),
					txtCa10nomeIni.getValorString(),
					txtCa10nomeFin.getValorString(),
					SAC1020.this.getParametros());
				// execucao returns true once print has been assigned; a failure in the business
				// call leaves as an exception instead.
				return true;
			}
		}.iniciaExecucao();
		
	}
	
	
	/**
	 * These getters return the screen's own component instances, so a caller that changes them
	 * changes what this screen shows and what executaImprimir reads.
	 */
	public Panel getPanel4() {
		return panel4;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}
		
	public Panel getPnlControleCa01() {
		return pnlControleCa01;
	}

	public Label getLabel2() {
		return label2;
	}

	/**
	 * This field and its initial partner reach the business call through getValorInteger.
	 */
	public TextFieldInteger getTxtCa10numFin() {
		return txtCa10numFin;
	}

	public TextFieldInteger getTxtCa10numIni() {
		return txtCa10numIni;
	}

	public TextFieldNavegacao getNvgCa01codigoIniRec() {
		return nvgCa01codigoIniRec;
	}

	public Label getLblCa01descrIniRec() {
		return lblCa01descrIniRec;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgCa01codigoFinRec() {
		return nvgCa01codigoFinRec;
	}

	public Label getLblCa01descrFinRec() {
		return lblCa01descrFinRec;
	}

	public ButtonList getBtlCa01Rec() {
		return btlCa01Rec;
	}
	
	public Panel getPnlControleCa2() {
		return pnlControleCa2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgCa01codigoIniProv() {
		return nvgCa01codigoIniProv;
	}

	public Label getLblCa01descrIniProv() {
		return lblCa01descrIniProv;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldNavegacao getNvgCa01codigoFinProv() {
		return nvgCa01codigoFinProv;
	}

	public Label getLblCa01descrFinProv() {
		return lblCa01descrFinProv;
	}

	public ButtonList getBtlCa01Prov() {
		return btlCa01Prov;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldString getTxtCa10ddd1Ini() {
		return txtCa10ddd1Ini;
	}

	public TextFieldString getTxtCa10ddd1Fin() {
		return txtCa10ddd1Fin;
	}

	public TextFieldString getTxtCa10fone1Ini() {
		return txtCa10fone1Ini;
	}

	public TextFieldString getTxtCa10fone1Fin() {
		return txtCa10fone1Fin;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldString getTxtCa10niIni() {
		return txtCa10niIni;
	}

	public TextFieldString getTxtCa10niFin() {
		return txtCa10niFin;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldString getTxtCa10nomeIni() {
		return txtCa10nomeIni;
	}

	public TextFieldString getTxtCa10nomeFin() {
		return txtCa10nomeFin;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	/**
	 * The text of this field becomes part of PERIODO, while its parsed date goes to
	 * getDadosRelatorio.
	 */
	public TextFieldData getTxtCa10dataIni() {
		return txtCa10dataIni;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public TextFieldData getTxtCa10dataFin() {
		return txtCa10dataFin;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public ButtonList getBtlAa30() {
		return btlAa30;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgCa10userIni() {
		return nvgCa10userIni;
	}

	public TextFieldNavegacao getNvgCa10userFin() {
		return nvgCa10userFin;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public CheckBox getChkConsEncerrados() {
		return chkConsEncerrados;
	}

	public CheckBox getChkConsPendentes() {
		return chkConsPendentes;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	/**
	 * Returns the item-type panel whose boxes trigger inicialFinal on the item pair and whose
	 * controllers are registered on both Ab50 controllers.
	 */
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

}
