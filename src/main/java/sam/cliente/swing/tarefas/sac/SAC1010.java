/*
 * Builds and runs a search screen for Ca10 records. The user narrows the results with pairs of
 * initial and final filters, presses Mostrar, and gets the matching rows in a read-only grid.
 * Double-clicking a row loads that record by its hidden ca10id and opens it in SAC1001. The
 * constructor calls initComponents, which lays out every panel by hand and fetches the shared
 * Ca10DAO and SACBO. It then binds navigation controls for Aa30, Ca01 and Ab50 to their fields and
 * ButtonLists, and defines the grid columns. Both handlers rely on that setup, and windowLoad
 * resets the filter pairs afterwards.
 */
package sam.cliente.swing.tarefas.sac;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sac.SACBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sac.Ca10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab50;
import sam.vo.sac.Ca01;
import sam.vo.sac.Ca10;

/**
 * Screen class based on TelaProcesso. Every component is a field so the handlers and public
 * getters can reach it after initComponents has run.
 */
public class SAC1010 extends TelaProcesso {

    private Panel panel4;
    private Label label4;
    private Label label5;
    /**
     * Lower bound of the number range. It starts at "0" and is capped at 999999999, the same cap
     * as txtCa10numFin.
     */
    private TextFieldInteger txtCa10numIni;
    private TextFieldInteger txtCa10numFin;
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    private TextFieldData txtCa10dataIni;
    private Label lblDa02DtVctoFim;
    private TextFieldData txtCa10dataFin;
    private Panel panel10;
    /**
     * ButtonList tied to the two Aa30 navigation controls. Its getWhereInicialFinal() supplies the
     * user filter passed to the query.
     */
    private ButtonList btlAa30;
    private Label label6;
    private Label label7;
    private TextFieldNavegacao nvgCa10userIni;
    private TextFieldNavegacao nvgCa10userFin;
    private Panel pnlDatas2;
    /**
     * Its isSelected() value goes straight to the query as a boolean argument, next to
     * chkConsPendentes.
     */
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
    /**
     * Check-box panel whose controllers are registered on both Ab50 navigation controls. Its three
     * boxes re-run the initial/final setup of that pair when clicked.
     */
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
    private Button btnMostrar;
    private Panel panel1;
    private ScrollPane scrollPane1;
    /**
     * Result grid filled by btnMostrarActionPerformed. Cells are addressed by column name, so the
     * names given in initComponents act as keys.
     */
    private Spread sprAtendimentos;
    private Label label17;
    private Panel pnlDatas3;
    private Label lblDa02DtVctoIni2;
    private TextFieldData txtCa10proxContatoI;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtCa10proxContatoF;
    /**
     * Navigation controls used in pairs, one for an initial field and one for a final field. Each
     * pair is configured into one ButtonList and reset together in windowLoad.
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
     * Obtained from RootDAO.factory in initComponents. It serves both the search and the
     * double-click load, so it is null until initComponents finishes.
     */
    private Ca10DAO ca10Dao;
    /**
     * Obtained from ProcessoMultitec.factory. It is used only to build the next-contact date
     * clause of the search.
     */
    private SACBO sacBo;

    /**
     * Creates new form SAC1010
     */
    public SAC1010(Frame parent) {
	// The parent Frame goes to TelaProcesso before any component exists.
	super(parent);
	this.setTitle("SAC1010 - Consulta de Atendimentos");
	// All fields, the DAO, the BO and the navigation controls are created here, during
	// construction. The later handlers therefore never see them null.
	this.initComponents();
    }

    /**
     * Builds the screen in a fixed order. It creates every component, places each titled panel on
     * a null layout and derives panel sizes from the placed children. It then packs and centres
     * the window, fetches the DAO and BO, binds the navigation controls, defines the grid columns
     * and sets the tab order.
     */
    protected void initComponents() {

	this.panel4 = new Panel();
	this.label4 = new Label();
	this.label5 = new Label();
	this.txtCa10numIni = new TextFieldInteger();
	this.txtCa10numFin = new TextFieldInteger();
	this.pnlDatas = new Panel();
	this.lblDa02DtVctoIni = new Label();
	this.txtCa10dataIni = new TextFieldData();
	this.lblDa02DtVctoFim = new Label();
	this.txtCa10dataFin = new TextFieldData();
	this.panel10 = new Panel();
	this.btlAa30 = new ButtonList();
	this.label6 = new Label();
	this.label7 = new Label();
	this.nvgCa10userIni = new TextFieldNavegacao();
	this.nvgCa10userFin = new TextFieldNavegacao();
	this.pnlDatas2 = new Panel();
	this.chkConsEncerrados = new CheckBox();
	this.chkConsPendentes = new CheckBox();
	this.panel3 = new Panel();
	this.label8 = new Label();
	this.nvgAb50codigoInicial = new TextFieldNavegacao();
	this.label9 = new Label();
	this.nvgAb50codigoFinal = new TextFieldNavegacao();
	this.lblAb50naFinal = new Label();
	this.lblAb50naInicial = new Label();
	this.btlAb50 = new ButtonList();
	this.pnlChkMps = new PanelCheckMPS();
	this.pnlControleCa01 = new Panel();
	this.label2 = new Label();
	this.nvgCa01codigoIniRec = new TextFieldNavegacao();
	this.lblCa01descrIniRec = new Label();
	this.label1 = new Label();
	this.nvgCa01codigoFinRec = new TextFieldNavegacao();
	this.lblCa01descrFinRec = new Label();
	this.btlCa01Rec = new ButtonList();
	this.pnlControleCa2 = new Panel();
	this.label3 = new Label();
	this.nvgCa01codigoIniProv = new TextFieldNavegacao();
	this.lblCa01descrIniProv = new Label();
	this.label10 = new Label();
	this.nvgCa01codigoFinProv = new TextFieldNavegacao();
	this.lblCa01descrFinProv = new Label();
	this.btlCa01Prov = new ButtonList();
	this.panel5 = new Panel();
	this.label11 = new Label();
	this.label12 = new Label();
	this.txtCa10ddd1Ini = new TextFieldString();
	this.txtCa10ddd1Fin = new TextFieldString();
	this.txtCa10fone1Ini = new TextFieldString();
	this.txtCa10fone1Fin = new TextFieldString();
	this.panel6 = new Panel();
	this.label13 = new Label();
	this.label14 = new Label();
	this.txtCa10niIni = new TextFieldString();
	this.txtCa10niFin = new TextFieldString();
	this.panel7 = new Panel();
	this.label15 = new Label();
	this.label16 = new Label();
	this.txtCa10nomeIni = new TextFieldString();
	this.txtCa10nomeFin = new TextFieldString();
	this.btnMostrar = new Button();
	this.panel1 = new Panel();
	this.scrollPane1 = new ScrollPane();
	this.sprAtendimentos = new Spread();
	this.label17 = new Label();
	this.pnlDatas3 = new Panel();
	this.lblDa02DtVctoIni2 = new Label();
	this.txtCa10proxContatoI = new TextFieldData();
	this.lblDa02DtVctoFim2 = new Label();
	this.txtCa10proxContatoF = new TextFieldData();

	Container contentPane = this.getContentPane();
	// With a null layout nothing is placed automatically. Every child gets explicit setBounds
	// calls, and the preferred sizes are computed by hand in the blocks below.
	contentPane.setLayout(null);

	//======== panel4 ========
	this.panel4.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	this.panel4.setLayout(null);

	//---- label4 ----
	this.label4.setText("Final");
	this.panel4.add(this.label4);
	this.label4.setBounds(8, 46, 22, 14);

	//---- label5 ----
	this.label5.setText("Inicial");
	this.panel4.add(this.label5);
	this.label5.setBounds(8, 22, 27, 14);

	//---- txtCa10numIni ----
	this.txtCa10numIni.setMaxValue(999999999L);
	// Together with "999999999" in the final field, the untouched number range covers every value
	// the fields accept.
	this.txtCa10numIni.setText("0");
	this.panel4.add(this.txtCa10numIni);
	// The field keeps its preferred size and is only anchored at (41, 15) inside the titled
	// border.
	this.txtCa10numIni.setBounds(new Rectangle(new Point(41, 15), this.txtCa10numIni.getPreferredSize()));

	//---- txtCa10numFin ----
	this.txtCa10numFin.setMaxValue(999999999L);
	this.txtCa10numFin.setText("999999999");
	this.panel4.add(this.txtCa10numFin);
	this.txtCa10numFin.setBounds(new Rectangle(new Point(41, 39), this.txtCa10numFin.getPreferredSize()));

	{ // compute preferred size
	    // Preferred size is the farthest right and bottom edge reached by any child, plus the
	    // right and bottom insets. For example, label4 reaches 8+22=30 wide and 46+14=60 high, and
	    // the field at x=41 reaches 41 plus its own width. The left and top insets are not added
	    // because child bounds are already measured from the panel's corner, border included.
	    Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.panel4.getComponentCount(); i++) {
		Rectangle bounds = this.panel4.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    Insets insets = this.panel4.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.panel4.setMinimumSize(preferredSize);
	    this.panel4.setPreferredSize(preferredSize);
	}
	contentPane.add(this.panel4);
	// The content pane also has a null layout, so these bounds, not the preferred size computed
	// just above, decide where the panel sits and how big it is.
	this.panel4.setBounds(3, 2, 118, 67);

	//======== pnlDatas ========
	this.pnlDatas.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	this.pnlDatas.setLayout(null);

	//---- lblDa02DtVctoIni ----
	this.lblDa02DtVctoIni.setText("Inicial");
	this.pnlDatas.add(this.lblDa02DtVctoIni);
	this.lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 21), this.lblDa02DtVctoIni.getPreferredSize()));

	//---- txtCa10dataIni ----
	this.txtCa10dataIni.setText("01/01/1900");
	this.pnlDatas.add(this.txtCa10dataIni);
	this.txtCa10dataIni.setBounds(41, 15, 100, this.txtCa10dataIni.getPreferredSize().height);

	//---- lblDa02DtVctoFim ----
	this.lblDa02DtVctoFim.setText("Final");
	this.pnlDatas.add(this.lblDa02DtVctoFim);
	this.lblDa02DtVctoFim.setBounds(new Rectangle(new Point(8, 45), this.lblDa02DtVctoFim.getPreferredSize()));

	//---- txtCa10dataFin ----
	this.txtCa10dataFin.setText("31/12/2099");
	this.pnlDatas.add(this.txtCa10dataFin);
	this.txtCa10dataFin.setBounds(41, 39, 100, this.txtCa10dataFin.getPreferredSize().height);

	{ // compute preferred size
	    Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.pnlDatas.getComponentCount(); i++) {
		Rectangle bounds = this.pnlDatas.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    Insets insets = this.pnlDatas.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.pnlDatas.setMinimumSize(preferredSize);
	    this.pnlDatas.setPreferredSize(preferredSize);
	}
	contentPane.add(this.pnlDatas);
	this.pnlDatas.setBounds(121, 2, 148, 67);

	//======== panel10 ========
	this.panel10.setBorder(new TitledBorder(null, "Atendente", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	this.panel10.setLayout(null);

	//---- btlAa30 ----
	this.panel10.add(this.btlAa30);
	// The ButtonList sits to the right of the two user fields, at x=143, just past their 40+99=139
	// edge.
	this.btlAa30.setBounds(143, 20, 40, 31);

	//---- label6 ----
	this.label6.setText("Inicial");
	this.panel10.add(this.label6);
	this.label6.setBounds(new Rectangle(new Point(8, 23), this.label6.getPreferredSize()));

	//---- label7 ----
	this.label7.setText("Final");
	this.panel10.add(this.label7);
	this.label7.setBounds(new Rectangle(new Point(8, 48), this.label7.getPreferredSize()));

	//---- nvgCa10userIni ----
	this.nvgCa10userIni.setMaxLength(10);
	this.panel10.add(this.nvgCa10userIni);
	this.nvgCa10userIni.setBounds(40, 15, 99, 20);

	//---- nvgCa10userFin ----
	this.nvgCa10userFin.setMaxLength(10);
	this.panel10.add(this.nvgCa10userFin);
	this.nvgCa10userFin.setBounds(40, 40, 99, 20);

	{ // compute preferred size
	    Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.panel10.getComponentCount(); i++) {
		Rectangle bounds = this.panel10.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    Insets insets = this.panel10.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.panel10.setMinimumSize(preferredSize);
	    this.panel10.setPreferredSize(preferredSize);
	}
	contentPane.add(this.panel10);
	this.panel10.setBounds(268, 2, 190, 67);

	//======== pnlDatas2 ========
	this.pnlDatas2.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	this.pnlDatas2.setLayout(null);

	//---- chkConsEncerrados ----
	this.chkConsEncerrados.setText("Encerrados");
	this.pnlDatas2.add(this.chkConsEncerrados);
	this.chkConsEncerrados.setBounds(new Rectangle(new Point(10, 14), this.chkConsEncerrados.getPreferredSize()));

	//---- chkConsPendentes ----
	this.chkConsPendentes.setText("Pendentes");
	// Only Pendentes gets setSelectDefault(true); Encerrados gets no such call.
	this.chkConsPendentes.setSelectDefault(true);
	this.pnlDatas2.add(this.chkConsPendentes);
	this.chkConsPendentes.setBounds(new Rectangle(new Point(10, 36), this.chkConsPendentes.getPreferredSize()));

	{ // compute preferred size
	    Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
		Rectangle bounds = this.pnlDatas2.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    Insets insets = this.pnlDatas2.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.pnlDatas2.setMinimumSize(preferredSize);
	    this.pnlDatas2.setPreferredSize(preferredSize);
	}
	contentPane.add(this.pnlDatas2);
	this.pnlDatas2.setBounds(458, 2, 95, 67);

	//======== panel3 ========
	this.panel3.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	this.panel3.setLayout(null);

	//---- label8 ----
	this.label8.setText("Inicial");
	this.panel3.add(this.label8);
	this.label8.setBounds(7, 24, 27, 14);

	//---- nvgAb50codigoInicial ----
	this.nvgAb50codigoInicial.setMaxLength(15);
	this.panel3.add(this.nvgAb50codigoInicial);
	this.nvgAb50codigoInicial.setBounds(37, 18, 136, 20);

	//---- label9 ----
	this.label9.setText("Final");
	this.panel3.add(this.label9);
	this.label9.setBounds(7, 46, 22, 14);

	//---- nvgAb50codigoFinal ----
	this.nvgAb50codigoFinal.setMaxLength(15);
	this.panel3.add(this.nvgAb50codigoFinal);
	this.nvgAb50codigoFinal.setBounds(37, 40, 136, 20);

	//---- lblAb50naFinal ----
	this.lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
	this.panel3.add(this.lblAb50naFinal);
	this.lblAb50naFinal.setBounds(176, 40, 269, 20);

	//---- lblAb50naInicial ----
	this.lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
	this.panel3.add(this.lblAb50naInicial);
	this.lblAb50naInicial.setBounds(176, 18, 269, 20);

	//---- btlAb50 ----
	this.panel3.add(this.btlAb50);
	this.btlAb50.setBounds(447, 24, 36, 31);
	// pnlChkMps is placed at y=-7, so it starts above the panel's top edge and overlaps the title
	// line. Its bottom at -7+24=17 stays below the fields' bottoms, so it does not drive the
	// computed height.
	this.panel3.add(this.pnlChkMps);
	this.pnlChkMps.setBounds(4, -7, 198, 24);

	{ // compute preferred size
	    Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.panel3.getComponentCount(); i++) {
		Rectangle bounds = this.panel3.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    Insets insets = this.panel3.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.panel3.setMinimumSize(preferredSize);
	    this.panel3.setPreferredSize(preferredSize);
	}
	contentPane.add(this.panel3);
	this.panel3.setBounds(144, 69, 489, 67);

	//======== pnlControleCa01 ========
	this.pnlControleCa01.setBorder(new TitledBorder(null, "Reclamações", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	this.pnlControleCa01.setLayout(null);

	//---- label2 ----
	this.label2.setText("Inicial");
	this.pnlControleCa01.add(this.label2);
	this.label2.setBounds(new Rectangle(new Point(9, 22), this.label2.getPreferredSize()));

	//---- nvgCa01codigoIniRec ----
	this.nvgCa01codigoIniRec.setMaxLength(11);
	this.pnlControleCa01.add(this.nvgCa01codigoIniRec);
	this.nvgCa01codigoIniRec.setBounds(40, 16, 67, this.nvgCa01codigoIniRec.getPreferredSize().height);

	//---- lblCa01descrIniRec ----
	this.lblCa01descrIniRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
	// Description label for the initial complaint. It is filled with ca01descr by
	// controleCa01IniRec.
	this.pnlControleCa01.add(this.lblCa01descrIniRec);
	this.lblCa01descrIniRec.setBounds(110, 16, 305, 20);

	//---- label1 ----
	this.label1.setText("Final");
	this.pnlControleCa01.add(this.label1);
	this.label1.setBounds(new Rectangle(new Point(9, 45), this.label1.getPreferredSize()));

	//---- nvgCa01codigoFinRec ----
	this.nvgCa01codigoFinRec.setMaxLength(11);
	this.pnlControleCa01.add(this.nvgCa01codigoFinRec);
	this.nvgCa01codigoFinRec.setBounds(40, 39, 67, this.nvgCa01codigoFinRec.getPreferredSize().height);

	//---- lblCa01descrFinRec ----
	this.lblCa01descrFinRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
	this.pnlControleCa01.add(this.lblCa01descrFinRec);
	this.lblCa01descrFinRec.setBounds(110, 39, 305, 20);

	//---- btlCa01Rec ----
	this.pnlControleCa01.add(this.btlCa01Rec);
	this.btlCa01Rec.setBounds(419, 21, 36, 31);

	{ // compute preferred size
	    Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.pnlControleCa01.getComponentCount(); i++) {
		Rectangle bounds = this.pnlControleCa01.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    Insets insets = this.pnlControleCa01.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.pnlControleCa01.setMinimumSize(preferredSize);
	    this.pnlControleCa01.setPreferredSize(preferredSize);
	}
	contentPane.add(this.pnlControleCa01);
	this.pnlControleCa01.setBounds(553, 2, 462, 67);

	//======== pnlControleCa2 ========
	this.pnlControleCa2.setBorder(new TitledBorder(null, "Providências", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	this.pnlControleCa2.setLayout(null);

	//---- label3 ----
	this.label3.setText("Inicial");
	this.pnlControleCa2.add(this.label3);
	this.label3.setBounds(new Rectangle(new Point(9, 23), this.label3.getPreferredSize()));

	//---- nvgCa01codigoIniProv ----
	this.nvgCa01codigoIniProv.setMaxLength(11);
	this.pnlControleCa2.add(this.nvgCa01codigoIniProv);
	this.nvgCa01codigoIniProv.setBounds(40, 17, 67, this.nvgCa01codigoIniProv.getPreferredSize().height);

	//---- lblCa01descrIniProv ----
	this.lblCa01descrIniProv.setBorder(new BevelBorder(BevelBorder.LOWERED));
	this.pnlControleCa2.add(this.lblCa01descrIniProv);
	this.lblCa01descrIniProv.setBounds(110, 17, 228, 20);

	//---- label10 ----
	this.label10.setText("Final");
	this.pnlControleCa2.add(this.label10);
	this.label10.setBounds(new Rectangle(new Point(9, 46), this.label10.getPreferredSize()));

	//---- nvgCa01codigoFinProv ----
	this.nvgCa01codigoFinProv.setMaxLength(11);
	this.pnlControleCa2.add(this.nvgCa01codigoFinProv);
	this.nvgCa01codigoFinProv.setBounds(40, 40, 67, this.nvgCa01codigoFinProv.getPreferredSize().height);

	//---- lblCa01descrFinProv ----
	this.lblCa01descrFinProv.setBorder(new BevelBorder(BevelBorder.LOWERED));
	this.pnlControleCa2.add(this.lblCa01descrFinProv);
	this.lblCa01descrFinProv.setBounds(110, 40, 228, 20);

	//---- btlCa01Prov ----
	this.pnlControleCa2.add(this.btlCa01Prov);
	this.btlCa01Prov.setBounds(341, 23, 36, 31);

	{ // compute preferred size
	    Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.pnlControleCa2.getComponentCount(); i++) {
		Rectangle bounds = this.pnlControleCa2.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    Insets insets = this.pnlControleCa2.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.pnlControleCa2.setMinimumSize(preferredSize);
	    this.pnlControleCa2.setPreferredSize(preferredSize);
	}
	contentPane.add(this.pnlControleCa2);
	this.pnlControleCa2.setBounds(632, 69, 383, 67);

	//======== panel5 ========
	this.panel5.setBorder(new TitledBorder(null, "DDD/Telefone", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	this.panel5.setLayout(null);

	//---- label11 ----
	this.label11.setText("Final");
	this.panel5.add(this.label11);
	this.label11.setBounds(7, 46, 22, 14);

	//---- label12 ----
	this.label12.setText("Inicial");
	this.panel5.add(this.label12);
	this.label12.setBounds(7, 22, 27, 14);

	//---- txtCa10ddd1Ini ----
	this.txtCa10ddd1Ini.setMaxLength(2);
	this.panel5.add(this.txtCa10ddd1Ini);
	this.txtCa10ddd1Ini.setBounds(37, 15, 21, this.txtCa10ddd1Ini.getPreferredSize().height);

	//---- txtCa10ddd1Fin ----
	this.txtCa10ddd1Fin.setMaxLength(2);
	// Each final text field in the phone, NI and name panels starts filled with z characters up to
	// its max length. An empty initial field paired with it gives a wide string range.
	// btnMostrarActionPerformed refuses to search while any of these four final fields returns
	// null from getValorString.
	this.txtCa10ddd1Fin.setText("zz");
	this.panel5.add(this.txtCa10ddd1Fin);
	// The final fields use a fixed height of 21, while the initial fields take their preferred
	// height.
	this.txtCa10ddd1Fin.setBounds(37, 40, 21, 21);

	//---- txtCa10fone1Ini ----
	this.txtCa10fone1Ini.setMaxLength(10);
	this.panel5.add(this.txtCa10fone1Ini);
	this.txtCa10fone1Ini.setBounds(62, 15, 77, this.txtCa10fone1Ini.getPreferredSize().height);

	//---- txtCa10fone1Fin ----
	this.txtCa10fone1Fin.setMaxLength(10);
	this.txtCa10fone1Fin.setText("zzzzzzzzzz");
	this.panel5.add(this.txtCa10fone1Fin);
	this.txtCa10fone1Fin.setBounds(62, 40, 77, 21);

	{ // compute preferred size
	    Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.panel5.getComponentCount(); i++) {
		Rectangle bounds = this.panel5.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    Insets insets = this.panel5.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.panel5.setMinimumSize(preferredSize);
	    this.panel5.setPreferredSize(preferredSize);
	}
	contentPane.add(this.panel5);
	this.panel5.setBounds(3, 136, 146, 67);

	//======== panel6 ========
	this.panel6.setBorder(new TitledBorder(null, "Inscrição", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	this.panel6.setLayout(null);

	//---- label13 ----
	this.label13.setText("Final");
	this.panel6.add(this.label13);
	this.label13.setBounds(8, 46, 22, 14);

	//---- label14 ----
	this.label14.setText("Inicial");
	this.panel6.add(this.label14);
	this.label14.setBounds(8, 22, 27, 14);

	//---- txtCa10niIni ----
	this.txtCa10niIni.setMaxLength(18);
	// NI fields accept up to 18 characters and go to the query as plain strings, not through a
	// navigation control.
	this.panel6.add(this.txtCa10niIni);
	this.txtCa10niIni.setBounds(40, 15, 133, this.txtCa10niIni.getPreferredSize().height);

	//---- txtCa10niFin ----
	this.txtCa10niFin.setMaxLength(18);
	this.txtCa10niFin.setText("zzzzzzzzzzzzzzzzzz");
	this.panel6.add(this.txtCa10niFin);
	this.txtCa10niFin.setBounds(40, 40, 133, 21);

	{ // compute preferred size
	    Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.panel6.getComponentCount(); i++) {
		Rectangle bounds = this.panel6.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    Insets insets = this.panel6.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.panel6.setMinimumSize(preferredSize);
	    this.panel6.setPreferredSize(preferredSize);
	}
	contentPane.add(this.panel6);
	this.panel6.setBounds(148, 136, 180, 67);

	//======== panel7 ========
	this.panel7.setBorder(new TitledBorder(null, "Nome", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	this.panel7.setLayout(null);

	//---- label15 ----
	this.label15.setText("Final");
	this.panel7.add(this.label15);
	this.label15.setBounds(9, 46, 22, 14);

	//---- label16 ----
	this.label16.setText("Inicial");
	this.panel7.add(this.label16);
	this.label16.setBounds(9, 22, 27, 14);

	//---- txtCa10nomeIni ----
	this.txtCa10nomeIni.setMaxLength(70);
	this.panel7.add(this.txtCa10nomeIni);
	this.txtCa10nomeIni.setBounds(42, 15, 497, this.txtCa10nomeIni.getPreferredSize().height);

	//---- txtCa10nomeFin ----
	this.txtCa10nomeFin.setMaxLength(70);
	this.txtCa10nomeFin.setText("zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz");
	this.panel7.add(this.txtCa10nomeFin);
	this.txtCa10nomeFin.setBounds(42, 39, 497, 21);

	{ // compute preferred size
	    Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.panel7.getComponentCount(); i++) {
		Rectangle bounds = this.panel7.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    Insets insets = this.panel7.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.panel7.setMinimumSize(preferredSize);
	    this.panel7.setPreferredSize(preferredSize);
	}
	contentPane.add(this.panel7);
	this.panel7.setBounds(328, 136, 546, 67);

	//---- btnMostrar ----
	this.btnMostrar.setText("Mostrar");
	// The mnemonic gives keyboard access to the same action as a click.
	this.btnMostrar.setMnemonic('M');
	this.btnMostrar.addActionListener(new ActionListener() {
	    @Override
	    public void actionPerformed(ActionEvent ae) {
		// The listener only delegates. Validation, the query and the grid fill all happen in
		// btnMostrarActionPerformed.
		SAC1010.this.btnMostrarActionPerformed();
	    }
	});
	contentPane.add(this.btnMostrar);
	this.btnMostrar.setBounds(875, 167, 140, 33);

	//======== panel1 ========
	this.panel1.setBorder(new TitledBorder(null, "Atendimentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
	this.panel1.setLayout(null);

	//======== scrollPane1 ========
	this.sprAtendimentos.addMouseListener(new MouseAdapter() {
	    @Override
	    public void mouseClicked(MouseEvent e) {
		SAC1010.this.sprAtendimentosMouseClicked(e);
	    }
	});
	// The grid becomes the scroll pane's view, so long result lists scroll inside the 1001 by 456
	// area.
	this.scrollPane1.setViewportView(this.sprAtendimentos);
	this.panel1.add(this.scrollPane1);
	this.scrollPane1.setBounds(6, 15, 1001, 456);

	//---- label17 ----
	this.label17.setText("Duplo clique para acessar o atendimento");
	this.panel1.add(this.label17);
	// The hint label is placed at y=1, on the panel's title line, right-aligned beside the
	// "Atendimentos" title.
	this.label17.setBounds(new Rectangle(new Point(810, 1), this.label17.getPreferredSize()));

	{ // compute preferred size
	    Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.panel1.getComponentCount(); i++) {
		Rectangle bounds = this.panel1.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    Insets insets = this.panel1.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.panel1.setMinimumSize(preferredSize);
	    this.panel1.setPreferredSize(preferredSize);
	}
	contentPane.add(this.panel1);
	this.panel1.setBounds(3, 205, 1013, 478);

	//======== pnlDatas3 ========
	this.pnlDatas3.setBorder(new TitledBorder(null, "Próximo Contato", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
	this.pnlDatas3.setLayout(null);

	//---- lblDa02DtVctoIni2 ----
	this.lblDa02DtVctoIni2.setText("Inicial");
	this.pnlDatas3.add(this.lblDa02DtVctoIni2);
	this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(6, 21), this.lblDa02DtVctoIni2.getPreferredSize()));
	// The initial next-contact date gets no default text, unlike the final one set to 31/12/2099.
	// Both values pass through sacBo.getWhereDataProxContato when searching.
	this.pnlDatas3.add(this.txtCa10proxContatoI);
	this.txtCa10proxContatoI.setBounds(36, 15, 100, this.txtCa10proxContatoI.getPreferredSize().height);

	//---- lblDa02DtVctoFim2 ----
	this.lblDa02DtVctoFim2.setText("Final");
	this.pnlDatas3.add(this.lblDa02DtVctoFim2);
	this.lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(6, 45), this.lblDa02DtVctoFim2.getPreferredSize()));

	//---- txtCa10proxContatoF ----
	this.txtCa10proxContatoF.setText("31/12/2099");
	this.pnlDatas3.add(this.txtCa10proxContatoF);
	this.txtCa10proxContatoF.setBounds(36, 39, 100, this.txtCa10proxContatoF.getPreferredSize().height);

	{ // compute preferred size
	    Dimension preferredSize = new Dimension();
	    for (int i = 0; i < this.pnlDatas3.getComponentCount(); i++) {
		Rectangle bounds = this.pnlDatas3.getComponent(i).getBounds();
		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
	    }
	    Insets insets = this.pnlDatas3.getInsets();
	    preferredSize.width += insets.right;
	    preferredSize.height += insets.bottom;
	    this.pnlDatas3.setMinimumSize(preferredSize);
	    this.pnlDatas3.setPreferredSize(preferredSize);
	}
	contentPane.add(this.pnlDatas3);
	this.pnlDatas3.setBounds(3, 69, 142, 67);

	{ // compute preferred size
	    // Same calculation applied to the whole content pane, so pack() fits the window around the
	    // farthest panel. The widest edge is panel1 at 3+1013=1016 and the lowest is also panel1
	    // at 205+478=683, giving 1016 plus the right inset by 683 plus the bottom inset.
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

	// pack() relies on the content pane's preferred size set just above. Centring on the owner
	// then uses the packed size.
	this.pack();
	this.setLocationRelativeTo(this.getOwner());

	// The DAO and BO come from static factories and are stored for the button and double-click
	// handlers.
	this.ca10Dao = RootDAO.factory.getCa10DAO();
	this.sacBo = ProcessoMultitec.factory.getSACBO();
	//Controle de Navegacao AA30
	{
	    // Each Aa30 control binds one user field to aa30user. Keeping separate controls for the
	    // initial and final fields lets each side look up its own value.
	    this.controleAa30Ini = new ControleDeNavegacao(Aa30.class);
	    this.controleAa30Ini.adicionaComponente(this.nvgCa10userIni, "aa30user");

	    this.controleAa30Fin = new ControleDeNavegacao(Aa30.class);
	    this.controleAa30Fin.adicionaComponente(this.nvgCa10userFin, "aa30user");
	    // The ButtonList receives a title, a column spec of the form field;caption, and both
	    // controls, from which getWhereInicialFinal() later builds the user range clause.
	    this.btlAa30.configurarButtonList(this, "Usuários", new String[]{"aa30user;Usuário"}, this.controleAa30Ini, this.controleAa30Fin);
	}
	//Controle de Navegacao CA01 - Reclamacoes
	{
	    // The anonymous subclass restricts lookups to Ca01 rows with ca01tipo = 0, joined with
	    // RootDAO's standard clause for this client server id. The controle argument is not used.
	    this.controleCa01IniRec = new ControleDeNavegacao(Ca01.class) {
		@Override
		public ParametrosWhere getWhereNavegacao(Integer controle) {
		    return ParametrosWhere.createWhere("ca01tipo = :tipo "
			    + RootDAO.getWherePadrao("AND", Ca01.class, SAC1010.this.getIdClientServer()),
			    "tipo", 0);
		}
	    };
	    this.controleCa01IniRec.adicionaComponente(this.nvgCa01codigoIniRec, "ca01codigo");
	    // The same control fills both the code field and the description label, so choosing a code
	    // also shows its ca01descr.
	    this.controleCa01IniRec.adicionaComponente(this.lblCa01descrIniRec, "ca01descr");

	    this.controleCa01FinRec = new ControleDeNavegacao(Ca01.class) {
		@Override
		public ParametrosWhere getWhereNavegacao(Integer controle) {
		    return ParametrosWhere.createWhere("ca01tipo = :tipo "
			    + RootDAO.getWherePadrao("AND", Ca01.class, SAC1010.this.getIdClientServer()),
			    "tipo", 0);
		}
	    };
	    this.controleCa01FinRec.adicionaComponente(this.nvgCa01codigoFinRec, "ca01codigo");
	    this.controleCa01FinRec.adicionaComponente(this.lblCa01descrFinRec, "ca01descr");

	    // Two columns, code and description, are offered for Reclamações, in the field;caption
	    // form used for Aa30.
	    this.btlCa01Rec.configurarButtonList(this, "Reclamações", new String[]{"ca01codigo;Código", "ca01descr;Descrição"}, this.controleCa01IniRec, this.controleCa01FinRec);
	}
	//Controle de Navegacao CA01 - Providencias
	{
	    this.controleCa01IniProv = new ControleDeNavegacao(Ca01.class) {
		@Override
		public ParametrosWhere getWhereNavegacao(Integer controle) {
		    // Same construction as the Reclamações controls, but with tipo 1. The two panels
		    // therefore list disjoint groups of Ca01 rows.
		    return ParametrosWhere.createWhere("ca01tipo = :tipo "
			    + RootDAO.getWherePadrao("AND", Ca01.class, SAC1010.this.getIdClientServer()),
			    "tipo", 1);
		}
	    };
	    this.controleCa01IniProv.adicionaComponente(this.nvgCa01codigoIniProv, "ca01codigo");
	    this.controleCa01IniProv.adicionaComponente(this.lblCa01descrIniProv, "ca01descr");

	    this.controleCa01FinProv = new ControleDeNavegacao(Ca01.class) {
		@Override
		public ParametrosWhere getWhereNavegacao(Integer controle) {
		    return ParametrosWhere.createWhere("ca01tipo = :tipo "
			    + RootDAO.getWherePadrao("AND", Ca01.class, SAC1010.this.getIdClientServer()),
			    "tipo", 1);
		}
	    };

	    this.controleCa01FinProv.adicionaComponente(this.nvgCa01codigoFinProv, "ca01codigo");
	    this.controleCa01FinProv.adicionaComponente(this.lblCa01descrFinProv, "ca01descr");
	    // Configured like btlCa01Rec. At search time this list gets the p. aliases instead of r.
	    this.btlCa01Prov.configurarButtonList(this, "Providências", new String[]{"ca01codigo;Código", "ca01descr;Descrição"}, this.controleCa01IniProv, this.controleCa01FinProv);
	}
	//Controle de Navegacao AB50
	{
	    // Ab50 lookups join Aa50 on ab50item = aa50id and add RootDAO's company clause. That join
	    // is what makes aa50na available for the description labels.
	    this.controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id" + RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer()));
	    // Registers the controllers from pnlChkMps on this navigation control. The same panel's
	    // controllers are registered on controleAb50Fin as well.
	    this.controleAb50Ini.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
	    this.controleAb50Ini.adicionaComponente(this.nvgAb50codigoInicial, "ab50codigo");
	    this.controleAb50Ini.adicionaComponente(this.lblAb50naInicial, "aa50na");

	    this.controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id" + RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer()));
	    this.controleAb50Fin.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
	    this.controleAb50Fin.adicionaComponente(this.nvgAb50codigoFinal, "ab50codigo");
	    this.controleAb50Fin.adicionaComponente(this.lblAb50naFinal, "aa50na");
	    // Columns ab50codigo and aa50na come from the two joined tables above.
	    this.btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, this.controleAb50Ini, this.controleAb50Fin);

	    // Each of the three material, product and service boxes re-runs inicialFinal on the Ab50
	    // pair, so the item range is reset whenever one of them is clicked.
	    this.pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
		    ControleDeNavegacao.inicialFinal(SAC1010.this.controleAb50Ini, SAC1010.this.controleAb50Fin);
		}
	    });
	    this.pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
		    ControleDeNavegacao.inicialFinal(SAC1010.this.controleAb50Ini, SAC1010.this.controleAb50Fin);
		}
	    });
	    this.pnlChkMps.getChkServico().addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
		    ControleDeNavegacao.inicialFinal(SAC1010.this.controleAb50Ini, SAC1010.this.controleAb50Fin);
		}
	    });
	}

	// Column names double as keys for setValueAt and getValorLong. Renaming a column here also
	// requires changing every string used in the two handlers, including the embedded newline in
	// "Próximo\n Contato".
	this.sprAtendimentos.adicionaColuna(new ColunaInteger().setNome("Número").setLarguraTexto(10).setEditavel(false));
	this.sprAtendimentos.adicionaColuna(new ColunaData(0).setNome("Data").setLarguraTexto(10).setEditavel(false));
	this.sprAtendimentos.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(40).setEditavel(false));
	this.sprAtendimentos.adicionaColuna(new ColunaString().setNome("Telefone").setLarguraTexto(14).setEditavel(false));
	this.sprAtendimentos.adicionaColuna(new ColunaString().setNome("Reclamante").setLarguraTexto(30).setEditavel(false));
	this.sprAtendimentos.adicionaColuna(new ColunaString().setNome("Reclamação").setLarguraTexto(50).setEditavel(false));
	this.sprAtendimentos.adicionaColuna(new ColunaString().setNome("Atendente").setLarguraTexto(14).setEditavel(false));
	this.sprAtendimentos.adicionaColuna(new ColunaData(0).setNome("Próximo\n Contato").setLarguraTexto(10).setEditavel(false));
	this.sprAtendimentos.adicionaColuna(new ColunaData(0).setNome("Encerramento").setLarguraTexto(13).setEditavel(false));
	// Hidden column holding the record id. The double-click handler reads it from the selected row
	// to load the record.
	this.sprAtendimentos.adicionaColuna(new ColunaInteger(true).setNome("ca10id").setVisivel(false));
	// With inclusion and exclusion both off, the grid only displays query results; rows come
	// solely from addRow in the search.
	this.sprAtendimentos.setPermiteExclusao(false);
	this.sprAtendimentos.setPermiteInclusao(false);
	// Called after all columns are added, so the grid is configured with the full column set.
	this.sprAtendimentos.configuraSpread();

	// Focus starts on the initial number field. The list below fixes the tab sequence, so any new
	// input must be added to it to be reachable by keyboard.
	super.setComponenteFocoInicial(this.txtCa10numIni);
	super.setFocusOrder(this.txtCa10numIni,
		this.txtCa10numFin,
		this.txtCa10dataIni,
		this.txtCa10dataFin,
		this.nvgCa10userIni,
		this.nvgCa10userFin,
		this.chkConsEncerrados,
		this.chkConsPendentes,
		this.nvgCa01codigoIniRec,
		this.nvgCa01codigoFinRec,
		this.txtCa10proxContatoI,
		this.txtCa10proxContatoF,
		this.nvgAb50codigoInicial,
		this.nvgAb50codigoFinal,
		this.nvgCa01codigoIniProv,
		this.nvgCa01codigoFinProv,
		this.txtCa10ddd1Ini,
		this.txtCa10fone1Ini,
		this.txtCa10ddd1Fin,
		this.txtCa10fone1Fin,
		this.txtCa10niIni,
		this.txtCa10niFin,
		this.txtCa10nomeIni,
		this.txtCa10nomeFin,
		this.btnMostrar);

    }

    /**
     * Hook inherited from TelaProcesso. It runs inicialFinal on each pair, clears the Ca01
     * navigation id on the initial Rec and Prov controls only, then clicks every enabled MPS box.
     * Each doClick fires the listener added in initComponents, so the Ab50 pair can be reset up to
     * three more times after the first call.
     */
    @Override
    protected void windowLoad() {
	ControleDeNavegacao.inicialFinal(this.controleAb50Ini, this.controleAb50Fin);
	ControleDeNavegacao.inicialFinal(this.controleAa30Ini, this.controleAa30Fin);
	ControleDeNavegacao.inicialFinal(this.controleCa01IniRec, this.controleCa01FinRec);
	this.controleCa01IniRec.setObjetoIdTextFieldNavegacao(null);
	ControleDeNavegacao.inicialFinal(this.controleCa01IniProv, this.controleCa01FinProv);
	this.controleCa01IniProv.setObjetoIdTextFieldNavegacao(null);
	// Disabled boxes are skipped, since doClick on them would still toggle state and fire the Ab50
	// reset listener.
	if (this.pnlChkMps.getChkMaterial().isEnabled()) {
	    this.pnlChkMps.getChkMaterial().doClick();
	}
	if (this.pnlChkMps.getChkProduto().isEnabled()) {
	    this.pnlChkMps.getChkProduto().doClick();
	}
	if (this.pnlChkMps.getChkServico().isEnabled()) {
	    this.pnlChkMps.getChkServico().doClick();
	}
    }

    /**
     * Clears the grid first, so a failed validation or an empty result leaves it blank. It then
     * checks the four final text fields in a fixed order: DDD, phone, NI, name. The first null one
     * shows a warning, takes focus and ends the method.
     */
    private void btnMostrarActionPerformed() {

	try {
	    this.sprAtendimentos.apagarSpread();

	    if (this.txtCa10ddd1Fin.getValorString() == null) {
		Mensagem.exibirMensagem("Necessário informar o DDD final."
			, TipoMensagem.WARNING);
		this.txtCa10ddd1Fin.requestFocus();
		return;
	    }

	    if (this.txtCa10fone1Fin.getValorString() == null) {
		Mensagem.exibirMensagem("Necessário informar o telefone final."
			, TipoMensagem.WARNING);
		this.txtCa10fone1Fin.requestFocus();
		return;
	    }

	    if (this.txtCa10niFin.getValorString() == null) {
		Mensagem.exibirMensagem("Necessário informar a inscrição final."
			, TipoMensagem.WARNING);
		this.txtCa10niFin.requestFocus();
		return;
	    }

	    if (this.txtCa10nomeFin.getValorString() == null) {
		Mensagem.exibirMensagem("Necessário informar o nome final."
			, TipoMensagem.WARNING);
		this.txtCa10nomeFin.requestFocus();
		return;
	    }

	    // Passes 19 arguments in the DAO's positional order. The two Ca01 lists get r. and p.
	    // column aliases so one query can filter complaints and actions separately, and the
	    // next-contact clause is built by sacBo for column ca10proxcontato.
	    ListResultSet listResultSet = this.ca10Dao.findAtendimentosAndReclamacao(
		    this.txtCa10numIni.getValorInteger(),
		    this.txtCa10numFin.getValorInteger(),
		    this.txtCa10dataIni.getValorDate(),
		    this.txtCa10dataFin.getValorDate(),
		    this.btlAa30.getWhereInicialFinal(),
		    this.chkConsEncerrados.isSelected(),
		    this.chkConsPendentes.isSelected(),
		    this.btlAb50.getWhereInicialFinal(),
		    this.btlCa01Rec.getWhereInicialFinal("r.ca01codigo", "r.ca01id"),
		    this.btlCa01Prov.getWhereInicialFinal("p.ca01codigo", "p.ca01id"),
		    this.sacBo.getWhereDataProxContato("ca10proxcontato", this.txtCa10proxContatoI.getValorDate(), this.txtCa10proxContatoF.getValorDate()),
		    this.txtCa10ddd1Ini.getValorString(),
		    this.txtCa10ddd1Fin.getValorString(),
		    this.txtCa10fone1Ini.getValorString(),
		    this.txtCa10fone1Fin.getValorString(),
		    this.txtCa10niIni.getValorString(),
		    this.txtCa10niFin.getValorString(),
		    this.txtCa10nomeIni.getValorString(),
		    this.txtCa10nomeFin.getValorString());

	    // Holds each ca10num already shown. The query can return several rows per number, one per
	    // complaint, and only the first row with a given number fills the summary columns.
	    Set<Integer> chaves = new HashSet<>();

	    // A null result and an empty result are treated the same and lead to the warning in the
	    // else branch.
	    if (listResultSet != null && listResultSet.size() > 0) {

		for (int i = 0; i < listResultSet.size(); i++) {
		    this.sprAtendimentos.addRow();
		    // Reclamação is written on every row as code-description, or null when recCodigo is
		    // null. For example, recCodigo "12" with recDescr "Atraso" shows "12-Atraso".
		    this.sprAtendimentos.setValueAt(
			    listResultSet.getString(i, "recCodigo") == null
			    ? null
			    : listResultSet.getString(i, "recCodigo") + "-" + listResultSet.getString(i, "recDescr"),
			    i,
			    "Reclamação");

		    // The id is written on every row, repeats included, so a double-click on any row can
		    // load its record.
		    this.sprAtendimentos.setValueAt(listResultSet.getLong(i, "ca10id"), i, "ca10id");

		    Integer ca10num = listResultSet.getInteger(i, "ca10num");
		    // For rows 0 and 1 both with ca10num 15, row 0 gets number, date, item, phone, name,
		    // user and dates. Row 1 shows only its Reclamação and hidden id. The check uses the
		    // set, not adjacency, so non-consecutive repeats are also blanked.
		    if (chaves.size() == 0 || !chaves.contains(ca10num)) {
			this.sprAtendimentos.setValueAt(ca10num, i, "Número");
			this.sprAtendimentos.setValueAt(listResultSet.getDate(i, "ca10data"), i, "Data");
			// Item shows code and description separated by " - ".
			this.sprAtendimentos.setValueAt(listResultSet.getString(i, "ab50codigo") + " - " + listResultSet.getString(i, "aa50na"), i, "Item");

			// The phone text is assembled piece by piece. DDD "11" and number "5555" give "(11)
			// 5555", a missing DDD gives just "5555", and both missing leave it empty.
			StringBuilder telefone = new StringBuilder();
			if (listResultSet.getString(i, "ca10ddd1") != null) {
			    telefone.append("(" + listResultSet.getString(i, "ca10ddd1") + ") ");
			}
			if (listResultSet.getString(i, "ca10fone1") != null) {
			    telefone.append(listResultSet.getString(i, "ca10fone1"));
			}

			// The StringBuilder itself is passed as the cell value.
			this.sprAtendimentos.setValueAt(telefone, i, "Telefone");
			this.sprAtendimentos.setValueAt(listResultSet.getString(i, "ca10nome"), i, "Reclamante");
			this.sprAtendimentos.setValueAt(listResultSet.getString(i, "aa30user"), i, "Atendente");
			this.sprAtendimentos.setValueAt(listResultSet.getDate(i, "ca10proxcontato"), i, "Próximo\n Contato");
			this.sprAtendimentos.setValueAt(listResultSet.getDate(i, "ca10dtenc"), i, "Encerramento");
		    }
		    // The number is recorded after the check, so the first row with that number is the one
		    // that fills the summary columns.
		    chaves.add(ca10num);
		}

	    } else {
		Mensagem.exibirMensagem("Nenhum atendimento foi encontrado com os dados informados."
			, TipoMensagem.WARNING);
	    }

	} catch (Exception e) {
	    // Any exception from the query or the grid fill goes to TelaErro with this message. Rows
	    // already added before the failure remain in the grid.
	    TelaErro.trataErro(e, "Erro ao exibir atendimentos.");
	}
    }

    /**
     * Acts only on a double click. It reads ca10id from the selected row, loads the record through
     * ca10Dao.get(id, false) and opens SAC1001 with this screen as parent. A null load opens
     * nothing, and any exception goes to TelaErro.
     */
    private void sprAtendimentosMouseClicked(MouseEvent e) {
	if (e.getClickCount() == 2) {
	    try {
		Ca10 ca10 = this.ca10Dao.get(this.sprAtendimentos.getValorLong(this.sprAtendimentos.getSelectedRow(), "ca10id"), false);
		if (ca10 != null) {
		    new SAC1001(this, ca10).setVisible(true);
		}
	    } catch (Exception ex) {
		TelaErro.trataErro(ex, "Erro ao carregar atendimento.");
	    }
	}
    }

    /**
     * Getters from here down return the live component references created in initComponents.
     * Changing a returned component changes this screen.
     */
    public Panel getPanel4() {
	return this.panel4;
    }

    public Label getLabel4() {
	return this.label4;
    }

    public Label getLabel5() {
	return this.label5;
    }

    /**
     * This field is also the initial focus component and the first entry in the tab order.
     */
    public TextFieldInteger getTxtCa10numIni() {
	return this.txtCa10numIni;
    }

    public TextFieldInteger getTxtCa10numFin() {
	return this.txtCa10numFin;
    }

    public Panel getPnlDatas() {
	return this.pnlDatas;
    }

    public Label getLblDa02DtVctoIni() {
	return this.lblDa02DtVctoIni;
    }

    public TextFieldData getTxtCa10dataIni() {
	return this.txtCa10dataIni;
    }

    public Label getLblDa02DtVctoFim() {
	return this.lblDa02DtVctoFim;
    }

    public TextFieldData getTxtCa10dataFin() {
	return this.txtCa10dataFin;
    }

    public Panel getPanel10() {
	return this.panel10;
    }

    public ButtonList getBtlAa30() {
	return this.btlAa30;
    }

    public Label getLabel6() {
	return this.label6;
    }

    public Label getLabel7() {
	return this.label7;
    }

    public TextFieldNavegacao getNvgCa10userIni() {
	return this.nvgCa10userIni;
    }

    public TextFieldNavegacao getNvgCa10userFin() {
	return this.nvgCa10userFin;
    }

    public Panel getPnlDatas2() {
	return this.pnlDatas2;
    }

    /**
     * Both status boxes are read with isSelected() when searching, so setting them from outside
     * changes the next query.
     */
    public CheckBox getChkConsEncerrados() {
	return this.chkConsEncerrados;
    }

    public CheckBox getChkConsPendentes() {
	return this.chkConsPendentes;
    }

    public Panel getPanel3() {
	return this.panel3;
    }

    public Label getLabel8() {
	return this.label8;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
	return this.nvgAb50codigoInicial;
    }

    public Label getLabel9() {
	return this.label9;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
	return this.nvgAb50codigoFinal;
    }

    public Label getLblAb50naFinal() {
	return this.lblAb50naFinal;
    }

    public Label getLblAb50naInicial() {
	return this.lblAb50naInicial;
    }

    /**
     * getWhereInicialFinal() on this list supplies the item range clause of the search.
     */
    public ButtonList getBtlAb50() {
	return this.btlAb50;
    }

    public Panel getPnlControleCa01() {
	return this.pnlControleCa01;
    }

    public Label getLabel2() {
	return this.label2;
    }

    public TextFieldNavegacao getNvgCa01codigoIniRec() {
	return this.nvgCa01codigoIniRec;
    }

    public Label getLblCa01descrIniRec() {
	return this.lblCa01descrIniRec;
    }

    public Label getLabel1() {
	return this.label1;
    }

    public TextFieldNavegacao getNvgCa01codigoFinRec() {
	return this.nvgCa01codigoFinRec;
    }

    public Label getLblCa01descrFinRec() {
	return this.lblCa01descrFinRec;
    }

    public ButtonList getBtlCa01Rec() {
	return this.btlCa01Rec;
    }

    public Panel getPnlControleCa2() {
	return this.pnlControleCa2;
    }

    public Label getLabel3() {
	return this.label3;
    }

    public TextFieldNavegacao getNvgCa01codigoIniProv() {
	return this.nvgCa01codigoIniProv;
    }

    public Label getLblCa01descrIniProv() {
	return this.lblCa01descrIniProv;
    }

    public Label getLabel10() {
	return this.label10;
    }

    public TextFieldNavegacao getNvgCa01codigoFinProv() {
	return this.nvgCa01codigoFinProv;
    }

    public Label getLblCa01descrFinProv() {
	return this.lblCa01descrFinProv;
    }

    public ButtonList getBtlCa01Prov() {
	return this.btlCa01Prov;
    }

    public Panel getPanel5() {
	return this.panel5;
    }

    public Label getLabel11() {
	return this.label11;
    }

    public Label getLabel12() {
	return this.label12;
    }

    public TextFieldString getTxtCa10ddd1Ini() {
	return this.txtCa10ddd1Ini;
    }

    /**
     * A null value here blocks the search with a warning, as with the phone, NI and name final
     * fields.
     */
    public TextFieldString getTxtCa10ddd1Fin() {
	return this.txtCa10ddd1Fin;
    }

    public TextFieldString getTxtCa10fone1Ini() {
	return this.txtCa10fone1Ini;
    }

    public TextFieldString getTxtCa10fone1Fin() {
	return this.txtCa10fone1Fin;
    }

    public Panel getPanel6() {
	return this.panel6;
    }

    public Label getLabel13() {
	return this.label13;
    }

    public Label getLabel14() {
	return this.label14;
    }

    public TextFieldString getTxtCa10niIni() {
	return this.txtCa10niIni;
    }

    public TextFieldString getTxtCa10niFin() {
	return this.txtCa10niFin;
    }

    public Panel getPanel7() {
	return this.panel7;
    }

    public Label getLabel15() {
	return this.label15;
    }

    public Label getLabel16() {
	return this.label16;
    }

    public TextFieldString getTxtCa10nomeIni() {
	return this.txtCa10nomeIni;
    }

    public TextFieldString getTxtCa10nomeFin() {
	return this.txtCa10nomeFin;
    }

    public Button getBtnMostrar() {
	return this.btnMostrar;
    }

    public Panel getPanel1() {
	return this.panel1;
    }

    public ScrollPane getScrollPane1() {
	return this.scrollPane1;
    }

    /**
     * Returns the result grid, whose hidden ca10id column feeds the double-click handler.
     */
    public Spread getSprAtendimentos() {
	return this.sprAtendimentos;
    }

}
