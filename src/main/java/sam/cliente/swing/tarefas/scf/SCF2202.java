/*
 * Builds the parameter screen for the "Extrato Financeiro" report and starts report generation
 * from it. The constructor calls initComponents, which places every widget at fixed pixel
 * positions on null-layout panels. It then links each pair of initial/final code fields to a
 * ControleDeNavegacao and a ButtonList, groups the radio buttons and sets the keyboard focus
 * sequence. windowLoad pairs those initial and final controls. executaImprimir adds the
 * report-wide parameters, then inside a MultitecSwingThread passes the three range where clauses,
 * four date ranges, their checkboxes and the option codes to SCF2202BO.getDocumentos, storing the
 * result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2202BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;

/**
 * Report screen built on TelaRelatorio; each field below is a widget created and placed in
 * initComponents, so none of them is usable before the constructor finishes.
 */
public class SCF2202 extends TelaRelatorio { 
   
	/**
	 * Widgets for the entity code range shown under the "Entidades" title: two code fields, two
	 * bevelled labels for the looked-up short name, and the ButtonList that opens the picker.
	 */
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
    
	/**
	 * Widgets for the carrier code range shown under the "Portador" title; codes are limited to 4
	 * characters.
	 */
	private Panel pnlControleDa02port2;
	private Label labelDa02port2;
	private TextFieldNavegacao nvgAb02I;
	private Label lblAb02descrI;
	private Label labelDa02port3;
	private TextFieldNavegacao nvgAb02F;
	private Label lblAb02descrF;
	private ButtonList btlAb02;
    
	/**
	 * Widgets for the operation code range shown under the "Operação" title, even though the names
	 * say port3 and oper; codes are limited to 2 characters.
	 */
	private Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao nvgAb19F;
	private Label lblAb19descrF;
	private Label labelDa02oper2;
	private TextFieldNavegacao nvgAb19I;
	private Label lblAb19descrI;
	private ButtonList btlAb19;
    
	/**
	 * Each of the four date-range panels (pnlAReceber, pnlRecebidas, pnlPagas, pnlAPagar) pairs an
	 * "Imprimir ..." checkbox with a start and end date field; getDocumentos receives the checkbox
	 * state and both dates for each.
	 */
	private Panel pnlAReceber;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtVctoIniR;
	private TextFieldData txtVctoFimR;
	private Label lblDa02DtVctoIni2;
	private CheckBox chkCtasReceber;
	/**
	 * Holds the Previsão / Real / Real e Previsão choice, which executaImprimir turns into the
	 * codes 1, 0 and 2.
	 */
	private Panel panel8;
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	private RadioButton rdoRealPrev;
	/**
	 * Holds the Real / Nominal due-date choice, passed to getDocumentos as the rdoVctoReal state.
	 */
	private Panel panel6;
	private RadioButton rdoVctoReal;
	private RadioButton rdoVctoNominal;
	private Panel pnlRecebidas;
	private TextFieldData txtRecIni;
	private TextFieldData txtRecFim;
	private Label lblDa02DtVctoIni4;
	private CheckBox chkCtasRecebidas;
	private Label label1;
	private Panel pnlPagas;
	private TextFieldData txtPgtoIni;
	private TextFieldData txtPgtoFim;
	private Label lblDa02DtVctoIni6;
	private CheckBox chkCtasPagas;
	private Label label2;
	private Panel pnlAPagar;
	private Label lblDa02DtVctoIni7;
	private TextFieldData txtVctoIniP;
	private TextFieldData txtVctoFimP;
	private Label lblDa02DtVctoIni8;
	private CheckBox chkCtasPagar;
	private CheckBox chkImpTesouraria;
	/**
	 * Holds the Pagamento / Baixa choice; rdoPagamento's state is sent both as the ISPAGAMENTO
	 * report parameter and as a getDocumentos argument.
	 */
	private Panel panel1;
	private RadioButton rdoPagamento;
	private RadioButton rdoBaixa;
	private CheckBox chkImprObsEnt;
	/**
	 * Holds the sort choice, sent as 0 for Vencimento and 1 for Documento.
	 */
	private Panel panel2;
	private RadioButton rdoOrdVcto;
	private RadioButton rdoOrdDoc;
    /**
     * The six navigation controls are created at the end of initComponents, after the widgets they
     * bind, and stay null until then.
     */
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    private ControleDeNavegacao controleAb02Ini;
    private ControleDeNavegacao controleAb02Fin;
    private ControleDeNavegacao controleAb19Ini;
    private ControleDeNavegacao controleAb19Fin;
    
    /**
     * initComponents runs after super(parent), because it needs the content pane of the
     * already-built window; windowLoad and executaImprimir depend on the controls it creates.
     */
    public SCF2202(Frame parent) {
        super (parent);
        setTitle("SCF2202 - Extrato Financeiro");
        initComponents();
    }

    /**
     * Builds the whole screen in a fixed order: create every widget, place each panel and its
     * children with explicit bounds, size the content pane and pack, group radio buttons, bind
     * navigation controls, and finally set the report name and focus order.
     */
    protected void initComponents() {

    	pnlControleAa80 = new Panel();
    	labelAb80codigoIni = new Label();
    	nvgAb80I = new TextFieldNavegacao();
    	labelAb80codigoFin = new Label();
    	nvgAb80F = new TextFieldNavegacao();
    	btlAb80 = new ButtonList();
    	lblAa80naI = new Label();
    	lblAa80naF = new Label();
    	pnlControleDa02port2 = new Panel();
    	labelDa02port2 = new Label();
    	nvgAb02I = new TextFieldNavegacao();
    	lblAb02descrI = new Label();
    	labelDa02port3 = new Label();
    	nvgAb02F = new TextFieldNavegacao();
    	lblAb02descrF = new Label();
    	btlAb02 = new ButtonList();
    	pnlControleDa02port3 = new Panel();
    	labelDa02oper3 = new Label();
    	nvgAb19F = new TextFieldNavegacao();
    	lblAb19descrF = new Label();
    	labelDa02oper2 = new Label();
    	nvgAb19I = new TextFieldNavegacao();
    	lblAb19descrI = new Label();
    	btlAb19 = new ButtonList();
    	pnlAReceber = new Panel();
    	lblDa02DtVctoIni = new Label();
    	txtVctoIniR = new TextFieldData();
    	txtVctoFimR = new TextFieldData();
    	lblDa02DtVctoIni2 = new Label();
    	chkCtasReceber = new CheckBox();
    	panel8 = new Panel();
    	rdoPrevisao = new RadioButton();
    	rdoReal = new RadioButton();
    	rdoRealPrev = new RadioButton();
    	panel6 = new Panel();
    	rdoVctoReal = new RadioButton();
    	rdoVctoNominal = new RadioButton();
    	pnlRecebidas = new Panel();
    	txtRecIni = new TextFieldData();
    	txtRecFim = new TextFieldData();
    	lblDa02DtVctoIni4 = new Label();
    	chkCtasRecebidas = new CheckBox();
    	label1 = new Label();
    	pnlPagas = new Panel();
    	txtPgtoIni = new TextFieldData();
    	txtPgtoFim = new TextFieldData();
    	lblDa02DtVctoIni6 = new Label();
    	chkCtasPagas = new CheckBox();
    	label2 = new Label();
    	pnlAPagar = new Panel();
    	lblDa02DtVctoIni7 = new Label();
    	txtVctoIniP = new TextFieldData();
    	txtVctoFimP = new TextFieldData();
    	lblDa02DtVctoIni8 = new Label();
    	chkCtasPagar = new CheckBox();
    	chkImpTesouraria = new CheckBox();
    	panel1 = new Panel();
    	rdoPagamento = new RadioButton();
    	rdoBaixa = new RadioButton();
    	chkImprObsEnt = new CheckBox();
    	panel2 = new Panel();
    	rdoOrdVcto = new RadioButton();
    	rdoOrdDoc = new RadioButton();

    	//======== this ========
    	Container contentPane = getContentPane();
    	// With a null layout nothing is positioned automatically, so every component added here
    	// needs its own setBounds call or it stays at zero size and is not seen.
    	contentPane.setLayout(null);

    	//======== pnlControleAa80 ========
    	{
    		pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    		pnlControleAa80.setLayout(null);

    		//---- labelAb80codigoIni ----
    		labelAb80codigoIni.setText("Inicial");
    		pnlControleAa80.add(labelAb80codigoIni);
    		// Labels take their own preferred size at a fixed point, so a longer text widens the
    		// label without moving its neighbours.
    		labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAb80codigoIni.getPreferredSize()));

    		//---- nvgAb80I ----
    		nvgAb80I.setMaxLength(10);
    		pnlControleAa80.add(nvgAb80I);
    		// Width is fixed at 99 pixels while the height follows the field's preferred height,
    		// keeping rows aligned at y 16 and y 41.
    		nvgAb80I.setBounds(38, 16, 99, nvgAb80I.getPreferredSize().height);

    		//---- labelAb80codigoFin ----
    		labelAb80codigoFin.setText("Final");
    		pnlControleAa80.add(labelAb80codigoFin);
    		labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 47), labelAb80codigoFin.getPreferredSize()));

    		//---- nvgAb80F ----
    		nvgAb80F.setMaxLength(10);
    		pnlControleAa80.add(nvgAb80F);
    		nvgAb80F.setBounds(38, 41, 99, nvgAb80F.getPreferredSize().height);
    		pnlControleAa80.add(btlAb80);
    		// The picker button sits to the right of the name labels, which end at x 345 (139 +
    		// 206).
    		btlAb80.setBounds(350, 20, 40, 31);

    		//---- lblAa80naI ----
    		lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
    		pnlControleAa80.add(lblAa80naI);
    		lblAa80naI.setBounds(139, 16, 206, 20);

    		//---- lblAa80naF ----
    		lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
    		pnlControleAa80.add(lblAa80naF);
    		lblAa80naF.setBounds(139, 41, 206, 20);

    		{ // compute preferred size
    			Dimension preferredSize = new Dimension();
    			for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
    				Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
    				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    			}
    			Insets insets = pnlControleAa80.getInsets();
    			preferredSize.width += insets.right;
    			preferredSize.height += insets.bottom;
    			pnlControleAa80.setMinimumSize(preferredSize);
    			pnlControleAa80.setPreferredSize(preferredSize);
    		}
    	}
    	contentPane.add(pnlControleAa80);
    	// The explicit 400 x 70 bounds decide where and how large the panel is on the null-layout
    	// content pane; the preferred size computed above does not move it.
    	pnlControleAa80.setBounds(2, 3, 400, 70);

    	//======== pnlControleDa02port2 ========
    	{
    		pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    		pnlControleDa02port2.setLayout(null);

    		//---- labelDa02port2 ----
    		labelDa02port2.setText("Inicial");
    		pnlControleDa02port2.add(labelDa02port2);
    		labelDa02port2.setBounds(new Rectangle(new Point(7, 23), labelDa02port2.getPreferredSize()));

    		//---- nvgAb02I ----
    		nvgAb02I.setMaxLength(4);
    		pnlControleDa02port2.add(nvgAb02I);
    		// Unlike the entity fields, these code fields get a fixed 20-pixel height instead of
    		// their preferred height.
    		nvgAb02I.setBounds(36, 17, 58, 20);

    		//---- lblAb02descrI ----
    		lblAb02descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
    		pnlControleDa02port2.add(lblAb02descrI);
    		lblAb02descrI.setBounds(96, 17, 155, 20);

    		//---- labelDa02port3 ----
    		labelDa02port3.setText("Final");
    		pnlControleDa02port2.add(labelDa02port3);
    		labelDa02port3.setBounds(7, 48, 27, 14);

    		//---- nvgAb02F ----
    		nvgAb02F.setMaxLength(4);
    		pnlControleDa02port2.add(nvgAb02F);
    		nvgAb02F.setBounds(36, 42, 58, 20);

    		//---- lblAb02descrF ----
    		lblAb02descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
    		pnlControleDa02port2.add(lblAb02descrF);
    		lblAb02descrF.setBounds(96, 42, 155, 20);
    		pnlControleDa02port2.add(btlAb02);
    		// The picker button starts at x 255, just past the description labels that end at 96 +
    		// 155 = 251.
    		btlAb02.setBounds(255, 25, 40, 31);

    		{ // compute preferred size
    			Dimension preferredSize = new Dimension();
    			for(int i = 0; i < pnlControleDa02port2.getComponentCount(); i++) {
    				Rectangle bounds = pnlControleDa02port2.getComponent(i).getBounds();
    				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    			}
    			Insets insets = pnlControleDa02port2.getInsets();
    			preferredSize.width += insets.right;
    			preferredSize.height += insets.bottom;
    			pnlControleDa02port2.setMinimumSize(preferredSize);
    			pnlControleDa02port2.setPreferredSize(preferredSize);
    		}
    	}
    	contentPane.add(pnlControleDa02port2);
    	pnlControleDa02port2.setBounds(2, 72, 301, 70);

    	//======== pnlControleDa02port3 ========
    	{
    		// Despite its name, this panel holds the operation (Ab19) fields rather than carrier
    		// fields.
    		pnlControleDa02port3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    		pnlControleDa02port3.setLayout(null);

    		//---- labelDa02oper3 ----
    		labelDa02oper3.setText("Final");
    		pnlControleDa02port3.add(labelDa02oper3);
    		labelDa02oper3.setBounds(new Rectangle(new Point(10, 48), labelDa02oper3.getPreferredSize()));

    		//---- nvgAb19F ----
    		nvgAb19F.setMaxLength(2);
    		pnlControleDa02port3.add(nvgAb19F);
    		nvgAb19F.setBounds(41, 42, 49, 20);

    		//---- lblAb19descrF ----
    		lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
    		pnlControleDa02port3.add(lblAb19descrF);
    		lblAb19descrF.setBounds(92, 42, 158, 20);

    		//---- labelDa02oper2 ----
    		labelDa02oper2.setText("Inicial");
    		pnlControleDa02port3.add(labelDa02oper2);
    		labelDa02oper2.setBounds(new Rectangle(new Point(10, 25), labelDa02oper2.getPreferredSize()));

    		//---- nvgAb19I ----
    		nvgAb19I.setMaxLength(2);
    		// The initial field is added after the final one, so the panel's child order differs
    		// from the visual order; the keyboard sequence is instead given explicitly in
    		// setFocusOrder at the end.
    		pnlControleDa02port3.add(nvgAb19I);
    		nvgAb19I.setBounds(41, 16, 49, 20);

    		//---- lblAb19descrI ----
    		lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
    		pnlControleDa02port3.add(lblAb19descrI);
    		lblAb19descrI.setBounds(92, 16, 158, 20);
    		pnlControleDa02port3.add(btlAb19);
    		btlAb19.setBounds(254, 23, 40, 31);

    		{ // compute preferred size
    			Dimension preferredSize = new Dimension();
    			for(int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
    				Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
    				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    			}
    			Insets insets = pnlControleDa02port3.getInsets();
    			preferredSize.width += insets.right;
    			preferredSize.height += insets.bottom;
    			pnlControleDa02port3.setMinimumSize(preferredSize);
    			pnlControleDa02port3.setPreferredSize(preferredSize);
    		}
    	}
    	contentPane.add(pnlControleDa02port3);
    	// Placed beside the carrier panel at x 303, one pixel past that panel's right edge (2 +
    	// 301).
    	pnlControleDa02port3.setBounds(303, 72, 300, 70);

    	//======== pnlAReceber ========
    	{
    		pnlAReceber.setBorder(new TitledBorder(null, ".", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    		pnlAReceber.setLayout(null);

    		//---- lblDa02DtVctoIni ----
    		lblDa02DtVctoIni.setText("Vencimento");
    		pnlAReceber.add(lblDa02DtVctoIni);
    		lblDa02DtVctoIni.setBounds(new Rectangle(new Point(10, 26), lblDa02DtVctoIni.getPreferredSize()));

    		//---- txtVctoIniR ----
    		txtVctoIniR.setText("01/01/1900");
    		pnlAReceber.add(txtVctoIniR);
    		txtVctoIniR.setBounds(79, 20, 100, txtVctoIniR.getPreferredSize().height);

    		//---- txtVctoFimR ----
    		txtVctoFimR.setText("31/12/2099");
    		pnlAReceber.add(txtVctoFimR);
    		txtVctoFimR.setBounds(194, 20, 100, txtVctoFimR.getPreferredSize().height);

    		//---- lblDa02DtVctoIni2 ----
    		lblDa02DtVctoIni2.setText("a");
    		pnlAReceber.add(lblDa02DtVctoIni2);
    		lblDa02DtVctoIni2.setBounds(184, 26, 10, 14);

    		//---- chkCtasReceber ----
    		chkCtasReceber.setText("<html><b>Imprimir contas a receber</html></b>");
    		chkCtasReceber.setSelected(true);
    		chkCtasReceber.setSelectDefault(true);
    		pnlAReceber.add(chkCtasReceber);
    		// Placed at y = -1, on the row where the border title is drawn, so the checkbox itself
    		// heads the panel.
    		chkCtasReceber.setBounds(new Rectangle(new Point(7, -1), chkCtasReceber.getPreferredSize()));

    		{ // compute preferred size
    			Dimension preferredSize = new Dimension();
    			for(int i = 0; i < pnlAReceber.getComponentCount(); i++) {
    				Rectangle bounds = pnlAReceber.getComponent(i).getBounds();
    				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    			}
    			Insets insets = pnlAReceber.getInsets();
    			preferredSize.width += insets.right;
    			preferredSize.height += insets.bottom;
    			pnlAReceber.setMinimumSize(preferredSize);
    			pnlAReceber.setPreferredSize(preferredSize);
    		}
    	}
    	contentPane.add(pnlAReceber);
    	// The receivables panel sits in the left column below the range panels; pnlAPagar is its
    	// right-column partner at the same y 143.
    	pnlAReceber.setBounds(2, 143, 301, 50);

    	//======== panel8 ========
    	{
    		// This panel has an empty border title, so its first radio button can start at y 1
    		// instead of below a title row.
    		panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    		panel8.setLayout(null);

    		//---- rdoPrevisao ----
    		rdoPrevisao.setText("Previs\u00e3o");
    		panel8.add(rdoPrevisao);
    		rdoPrevisao.setBounds(5, 17, rdoPrevisao.getPreferredSize().width, 16);

    		//---- rdoReal ----
    		rdoReal.setText("Real");
    		panel8.add(rdoReal);
    		rdoReal.setBounds(5, 33, rdoReal.getPreferredSize().width, 16);

    		//---- rdoRealPrev ----
    		rdoRealPrev.setText("Real e Previs\u00e3o");
    		rdoRealPrev.setSelected(true);
    		rdoRealPrev.setSelectDefault(true);
    		panel8.add(rdoRealPrev);
    		// Real e Previsão is the top row and the starting choice; Previsão and Real follow at
    		// y 17 and y 33.
    		rdoRealPrev.setBounds(5, 1, rdoRealPrev.getPreferredSize().width, 16);

    		{ // compute preferred size
    			Dimension preferredSize = new Dimension();
    			for(int i = 0; i < panel8.getComponentCount(); i++) {
    				Rectangle bounds = panel8.getComponent(i).getBounds();
    				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    			}
    			Insets insets = panel8.getInsets();
    			preferredSize.width += insets.right;
    			preferredSize.height += insets.bottom;
    			panel8.setMinimumSize(preferredSize);
    			panel8.setPreferredSize(preferredSize);
    		}
    	}
    	contentPane.add(panel8);
    	// Offset to y 258, seven pixels lower than panel6 at y 251, giving the untitled panel
    	// roughly the same visual top as its titled neighbours.
    	panel8.setBounds(93, 258, 108, 51);

    	//======== panel6 ========
    	{
    		panel6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    		panel6.setLayout(null);

    		//---- rdoVctoReal ----
    		rdoVctoReal.setText("Real");
    		// Real is the starting due-date choice; the ButtonGroup built later keeps only one of
    		// Real and Nominal selected.
    		rdoVctoReal.setSelected(true);
    		rdoVctoReal.setSelectDefault(true);
    		panel6.add(rdoVctoReal);
    		rdoVctoReal.setBounds(new Rectangle(new Point(8, 15), rdoVctoReal.getPreferredSize()));

    		//---- rdoVctoNominal ----
    		rdoVctoNominal.setText("Nominal");
    		panel6.add(rdoVctoNominal);
    		rdoVctoNominal.setBounds(new Rectangle(new Point(8, 35), rdoVctoNominal.getPreferredSize()));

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
    	}
    	contentPane.add(panel6);
    	panel6.setBounds(2, 251, 88, 60);

    	//======== pnlRecebidas ========
    	{
    		// Uses the same date-range layout as pnlAReceber (fields at x 79 and 194, separator
    		// "a" at 184) so the columns line up.
    		pnlRecebidas.setBorder(new TitledBorder(null, ".", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    		pnlRecebidas.setLayout(null);

    		//---- txtRecIni ----
    		txtRecIni.setText("01/01/1900");
    		pnlRecebidas.add(txtRecIni);
    		txtRecIni.setBounds(79, 20, 100, txtRecIni.getPreferredSize().height);

    		//---- txtRecFim ----
    		txtRecFim.setText("31/12/2099");
    		pnlRecebidas.add(txtRecFim);
    		txtRecFim.setBounds(194, 20, 100, txtRecFim.getPreferredSize().height);

    		//---- lblDa02DtVctoIni4 ----
    		lblDa02DtVctoIni4.setText("a");
    		pnlRecebidas.add(lblDa02DtVctoIni4);
    		lblDa02DtVctoIni4.setBounds(184, 26, 10, 14);

    		//---- chkCtasRecebidas ----
    		chkCtasRecebidas.setText("<html><b>Imprimir contas recebidas</html></b>");
    		// Only setSelectDefault is called here, without setSelected, unlike chkCtasReceber.
    		chkCtasRecebidas.setSelectDefault(true);
    		pnlRecebidas.add(chkCtasRecebidas);
    		chkCtasRecebidas.setBounds(new Rectangle(new Point(7, -1), chkCtasRecebidas.getPreferredSize()));

    		//---- label1 ----
    		label1.setText("Recebimentos");
    		pnlRecebidas.add(label1);
    		// The "Recebimentos" caption takes the position that "Vencimento" holds in the
    		// due-date panels.
    		label1.setBounds(new Rectangle(new Point(8, 27), label1.getPreferredSize()));

    		{ // compute preferred size
    			Dimension preferredSize = new Dimension();
    			for(int i = 0; i < pnlRecebidas.getComponentCount(); i++) {
    				Rectangle bounds = pnlRecebidas.getComponent(i).getBounds();
    				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    			}
    			Insets insets = pnlRecebidas.getInsets();
    			preferredSize.width += insets.right;
    			preferredSize.height += insets.bottom;
    			pnlRecebidas.setMinimumSize(preferredSize);
    			pnlRecebidas.setPreferredSize(preferredSize);
    		}
    	}
    	contentPane.add(pnlRecebidas);
    	pnlRecebidas.setBounds(2, 198, 301, 53);

    	//======== pnlPagas ========
    	{
    		pnlPagas.setBorder(new TitledBorder(null, ".", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    		pnlPagas.setLayout(null);

    		//---- txtPgtoIni ----
    		txtPgtoIni.setText("01/01/1900");
    		pnlPagas.add(txtPgtoIni);
    		txtPgtoIni.setBounds(79, 20, 100, txtPgtoIni.getPreferredSize().height);

    		//---- txtPgtoFim ----
    		txtPgtoFim.setText("31/12/2099");
    		pnlPagas.add(txtPgtoFim);
    		txtPgtoFim.setBounds(194, 20, 100, txtPgtoFim.getPreferredSize().height);

    		//---- lblDa02DtVctoIni6 ----
    		lblDa02DtVctoIni6.setText("a");
    		pnlPagas.add(lblDa02DtVctoIni6);
    		lblDa02DtVctoIni6.setBounds(184, 26, 10, 14);

    		//---- chkCtasPagas ----
    		chkCtasPagas.setText("<html><b>Imprimir contas pagas</html></b>");
    		// Neither setSelected nor setSelectDefault is called, so paid accounts start
    		// unchecked.
    		pnlPagas.add(chkCtasPagas);
    		chkCtasPagas.setBounds(new Rectangle(new Point(7, -1), chkCtasPagas.getPreferredSize()));

    		//---- label2 ----
    		label2.setText("Pagamentos");
    		pnlPagas.add(label2);
    		label2.setBounds(new Rectangle(new Point(8, 27), label2.getPreferredSize()));

    		{ // compute preferred size
    			Dimension preferredSize = new Dimension();
    			for(int i = 0; i < pnlPagas.getComponentCount(); i++) {
    				Rectangle bounds = pnlPagas.getComponent(i).getBounds();
    				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    			}
    			Insets insets = pnlPagas.getInsets();
    			preferredSize.width += insets.right;
    			preferredSize.height += insets.bottom;
    			pnlPagas.setMinimumSize(preferredSize);
    			pnlPagas.setPreferredSize(preferredSize);
    		}
    	}
    	contentPane.add(pnlPagas);
    	// Paid accounts sit in the right column beside received accounts, at the same y 198.
    	pnlPagas.setBounds(303, 198, 301, 53);

    	//======== pnlAPagar ========
    	{
    		pnlAPagar.setBorder(new TitledBorder(null, ".", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    		pnlAPagar.setLayout(null);

    		//---- lblDa02DtVctoIni7 ----
    		lblDa02DtVctoIni7.setText("Vencimento");
    		pnlAPagar.add(lblDa02DtVctoIni7);
    		lblDa02DtVctoIni7.setBounds(new Rectangle(new Point(10, 26), lblDa02DtVctoIni7.getPreferredSize()));

    		//---- txtVctoIniP ----
    		txtVctoIniP.setText("01/01/1900");
    		pnlAPagar.add(txtVctoIniP);
    		txtVctoIniP.setBounds(79, 20, 100, txtVctoIniP.getPreferredSize().height);

    		//---- txtVctoFimP ----
    		txtVctoFimP.setText("31/12/2099");
    		pnlAPagar.add(txtVctoFimP);
    		txtVctoFimP.setBounds(194, 20, 100, txtVctoFimP.getPreferredSize().height);

    		//---- lblDa02DtVctoIni8 ----
    		lblDa02DtVctoIni8.setText("a");
    		pnlAPagar.add(lblDa02DtVctoIni8);
    		lblDa02DtVctoIni8.setBounds(184, 26, 10, 14);

    		//---- chkCtasPagar ----
    		chkCtasPagar.setText("<html><b>Imprimir contas a pagar</html></b>");
    		// Like chkCtasPagas, this checkbox starts unchecked, unlike chkCtasReceber.
    		pnlAPagar.add(chkCtasPagar);
    		chkCtasPagar.setBounds(new Rectangle(new Point(7, -1), chkCtasPagar.getPreferredSize()));

    		{ // compute preferred size
    			Dimension preferredSize = new Dimension();
    			for(int i = 0; i < pnlAPagar.getComponentCount(); i++) {
    				Rectangle bounds = pnlAPagar.getComponent(i).getBounds();
    				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    			}
    			Insets insets = pnlAPagar.getInsets();
    			preferredSize.width += insets.right;
    			preferredSize.height += insets.bottom;
    			pnlAPagar.setMinimumSize(preferredSize);
    			pnlAPagar.setPreferredSize(preferredSize);
    		}
    	}
    	contentPane.add(pnlAPagar);
    	pnlAPagar.setBounds(303, 143, 301, 50);

    	//---- chkImpTesouraria ----
    	chkImpTesouraria.setText("Imprimir Tesouraria");
    	chkImpTesouraria.setSelectDefault(true);
    	chkImpTesouraria.setSelected(true);
    	contentPane.add(chkImpTesouraria);
    	chkImpTesouraria.setBounds(new Rectangle(new Point(404, 274), chkImpTesouraria.getPreferredSize()));

    	//======== panel1 ========
    	{
    		// Uses TitledBorder.DEFAULT_POSITION instead of TOP as in the other panels.
    		panel1.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
    		panel1.setLayout(null);

    		//---- rdoPagamento ----
    		rdoPagamento.setText("Pagamento");
    		rdoPagamento.setSelected(true);
    		rdoPagamento.setSelectDefault(true);
    		panel1.add(rdoPagamento);
    		// Both radio buttons get fixed sizes (72 x 15 and 44 x 15) rather than preferred
    		// sizes, so a longer text would be clipped.
    		rdoPagamento.setBounds(9, 16, 72, 15);

    		//---- rdoBaixa ----
    		rdoBaixa.setText("Baixa");
    		panel1.add(rdoBaixa);
    		rdoBaixa.setBounds(9, 36, 44, 15);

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
    	panel1.setBounds(205, 251, 87, 60);

    	//---- chkImprObsEnt ----
    	chkImprObsEnt.setText("Imprimir observa\u00e7\u00e3o da entidade");
    	contentPane.add(chkImprObsEnt);
    	// Sits 20 pixels below chkImpTesouraria with a fixed 17-pixel height; its state becomes
    	// the IMPRIMIR_OBS report parameter.
    	chkImprObsEnt.setBounds(404, 294, chkImprObsEnt.getPreferredSize().width, 17);

    	//======== panel2 ========
    	{
    		panel2.setBorder(new TitledBorder(null, "Ordem", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
    		panel2.setLayout(null);

    		//---- rdoOrdVcto ----
    		rdoOrdVcto.setText("Vencimento");
    		// Vencimento is the starting sort choice, sent to getDocumentos as 0.
    		rdoOrdVcto.setSelected(true);
    		rdoOrdVcto.setSelectDefault(true);
    		panel2.add(rdoOrdVcto);
    		rdoOrdVcto.setBounds(new Rectangle(new Point(10, 15), rdoOrdVcto.getPreferredSize()));

    		//---- rdoOrdDoc ----
    		rdoOrdDoc.setText("Documento");
    		panel2.add(rdoOrdDoc);
    		rdoOrdDoc.setBounds(new Rectangle(new Point(10, 35), rdoOrdDoc.getPreferredSize()));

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
    	panel2.setBounds(292, 251, 95, 60);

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
    	// pack reads the content pane preferred size set just above, so that block must come
    	// before this call or the window would not fit the components.
    	pack();
    	// Centred on the owner only after pack, so the final window size is used.
    	setLocationRelativeTo(getOwner());

    	//---- buttonGroup1 ----
    	ButtonGroup buttonGroup1 = new ButtonGroup();
    	buttonGroup1.add(rdoPrevisao);
    	buttonGroup1.add(rdoReal);
    	buttonGroup1.add(rdoRealPrev);

    	//---- buttonGroup2 ----
    	ButtonGroup buttonGroup2 = new ButtonGroup();
    	buttonGroup2.add(rdoVctoReal);
    	buttonGroup2.add(rdoVctoNominal);

    	//---- buttonGroup3 ----
    	ButtonGroup buttonGroup3 = new ButtonGroup();
    	buttonGroup3.add(rdoPagamento);
    	buttonGroup3.add(rdoBaixa);

    	//---- buttonGroup4 ----
    	ButtonGroup buttonGroup4 = new ButtonGroup();
    	buttonGroup4.add(rdoOrdVcto);
    	buttonGroup4.add(rdoOrdDoc);
        
    	// The four checkboxes that head the date panels take the look-and-feel's titled-border
    	// title colour, matching the real titles of the other panels.
    	chkCtasPagar.setForeground(UIManager.getColor("TitledBorder.titleColor"));
    	chkCtasPagas.setForeground(UIManager.getColor("TitledBorder.titleColor"));
    	chkCtasReceber.setForeground(UIManager.getColor("TitledBorder.titleColor"));
    	chkCtasRecebidas.setForeground(UIManager.getColor("TitledBorder.titleColor"));
    	
    	
    	// Each control binds a code field to "ab02codigo" and a label to "ab02nome", so the
    	// initial and final rows each show the matching name for their own code.
    	controleAb02Ini = new ControleDeNavegacao(Ab02.class);
    	controleAb02Ini.adicionaComponente(nvgAb02I, "ab02codigo");
    	controleAb02Ini.adicionaComponente(lblAb02descrI, "ab02nome");
    	
    	controleAb02Fin = new ControleDeNavegacao(Ab02.class);
    	controleAb02Fin.adicionaComponente(nvgAb02F, "ab02codigo");
    	controleAb02Fin.adicionaComponente(lblAb02descrF, "ab02nome");
    	

    	// Configures the picker with this window, the dialog title, and columns given as
    	// "property;header" pairs, and passes both controls; its getWhereInicialFinal is the
    	// carrier filter in executaImprimir.
    	btlAb02.configurarButtonList(this, "Portadores Financeiros", 
    			new String[] {"ab02codigo;C\u00f3digo","ab02nome;Nome"}, controleAb02Ini, controleAb02Fin);
    	
    	// Anonymous subclass that narrows navigation to rows with ab19grupo = 1, appending
    	// RootDAO's standard clause for Ab19 and this screen's client-server id with an AND
    	// connector; the conexao argument is not used.
    	controleAb19Ini = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer conexao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND",Ab19.class ,SCF2202.this.getIdClientServer()) ) ;
			}
    	};
    	controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
    	controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");
    	
    	// Repeats the same filter as controleAb19Ini, so both ends of the range browse the same
    	// rows; a change to one clause needs the same change in the other.
    	controleAb19Fin = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer conexao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "  + RootDAO.getWherePadrao("AND",Ab19.class ,SCF2202.this.getIdClientServer()) ) ;
				
			}
    	};
    	controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
    	controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
    	
    	btlAb19.configurarButtonList(this, "Opera\u00e7\u00f5es", new String[]{"ab19codigo;C\u00f3digo", "ab19descr;Descri\u00e7\u00e3o"}, controleAb19Ini,controleAb19Fin);
    	
    	// The entity controls bind the name label to "aa80na" while the code field uses
    	// "ab80codigo", and both are registered on Ab80.
    	controleAb80Ini = new ControleDeNavegacao(Ab80.class);
    	controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
			controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
    	controleAb80Fin = new ControleDeNavegacao(Ab80.class); 
    	controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
			controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
    	// The third picker; its initial/final where clause is the first argument passed to
    	// getDocumentos.
    	btlAb80.configurarButtonList(this, "Entidades", 
    			new String[]{"ab80codigo;C\u00f3digo","aa80na;Nome Abreviado"}, controleAb80Ini,controleAb80Fin );
        
    	
    	
    	// Sets the default text of the inherited report-name field, which executaImprimir reads
    	// back as TITULO_RELATORIO.
    	super.getTxtNomeRelatorio().setText("Extrato Financeiro");
        // The entity initial code field is given as the first field to receive focus.
        super.setComponenteFocoInicial(nvgAb80I);
        // The sequence follows the screen from top to bottom: code ranges, then each checkbox
        // before its own dates, then radio buttons in visual order (Real e Previsão is listed
        // before Previsão because it is drawn on top), then the two loose checkboxes. Any new
        // input widget has to be added here as well.
        super.setFocusOrder(
                nvgAb80I,
                nvgAb80F,
				nvgAb02I,
        		nvgAb02F,
        		nvgAb19I,
        		nvgAb19F,
                chkCtasReceber,
                txtVctoIniR,
                txtVctoFimR,
                chkCtasRecebidas,
                txtRecIni,
                txtRecFim,
                chkCtasPagar,
                txtVctoIniP,
                txtVctoFimP,
                chkCtasPagas,
                txtPgtoIni,
                txtPgtoFim,
                rdoVctoReal,
                rdoVctoNominal,
                rdoRealPrev,
                rdoPrevisao,
                rdoReal,
                rdoPagamento,
                rdoBaixa,
                rdoOrdVcto,
                rdoOrdDoc,
                chkImpTesouraria,
                chkImprObsEnt);
    }

    /**
     * Links each initial control to its final partner through ControleDeNavegacao.inicialFinal;
     * the controls must already exist, which the constructor's call to initComponents ensures.
     */
    @Override
    protected void windowLoad() {
    	ControleDeNavegacao.inicialFinal(controleAb02Ini, controleAb02Fin);
    	ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
    	ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
    }
    
    /**
     * Adds the report-wide parameters on the calling thread, then hands the data query to a
     * MultitecSwingThread; the parameter map is read back through getParametros as the last
     * getDocumentos argument.
     */
    @Override
    protected void executaImprimir() throws Exception {
    	
    	// The title comes from the editable report-name field, so a user edit replaces the
    	// "Extrato Financeiro" default.
    	super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
    	super.addParametro("IMPRIMIRTESOURARIA", chkImpTesouraria.isSelected());
    	super.addParametro("ISPAGAMENTO", rdoPagamento.isSelected());
        super.addParametro("IMPRIMIR_OBS", chkImprObsEnt.isSelected());
      

    	// Each subreport is registered under its own parameter key, with a path resolved by
    	// getCaminhoRelatorio from the compiled .jasper file name.
    	super.addParametro("scf2202r1s1Path", super.getCaminhoRelatorio("SCF2202R1S1.jasper"));
    	super.addParametro("scf2202r1s2Path", super.getCaminhoRelatorio("SCF2202R1S2.jasper"));
    	super.addParametro("scf2202r1s3Path", super.getCaminhoRelatorio("SCF2202R1S3.jasper"));      
    	
    	
       
    	// The work runs in execucao, which is started by iniciaExecucao below; "Aguarde..." is the
    	// message passed to the thread.
    	new MultitecSwingThread("Aguarde...", true) {
    		@Override
    		public boolean execucao() throws Exception, ThreadCanceladaException{
     
    			SCF2202BO scf2202BO = ProcessoMultitec.factory.getSCF2202BO();
    			// The business object gets this thread's control object, and execucao declares
    			// ThreadCanceladaException for the cancel case.
    			scf2202BO.setControleThread(getControleThread());
    			
    			
    			// Arguments must follow getDocumentos' parameter order. The Real/Previsão choice
    			// is coded as Real → 0, Previsão → 1, otherwise 2; with the default Real e
    			// Previsão both tests are false, giving 2. The sort becomes 0 for Vencimento and 1
    			// for Documento. The returned value is stored in the inherited print field.
    			SCF2202.this.print = scf2202BO.getDocumentos(
    					btlAb80.getWhereInicialFinal(),
    					btlAb02.getWhereInicialFinal(),
    					btlAb19.getWhereInicialFinal(),
    					chkCtasReceber.isSelected(),
    					txtVctoIniR.getValorDate(),
    					txtVctoFimR.getValorDate(),
    					chkCtasRecebidas.isSelected(),
    					rdoPagamento.isSelected(),
    					txtRecIni.getValorDate(),
    					txtRecFim.getValorDate(),
    					chkCtasPagar.isSelected(),
    					txtVctoIniP.getValorDate(),
    					txtVctoFimP.getValorDate(),
    					chkCtasPagas.isSelected(),
    					txtPgtoIni.getValorDate(),
    					txtPgtoFim.getValorDate(),
    					(rdoReal.isSelected() ? 0 : (rdoPrevisao.isSelected() ? 1 : 2)),
    					rdoVctoReal.isSelected(),
    					(rdoOrdVcto.isSelected() ? 0 : 1),
    					SCF2202.this.getParametros());  
    			// Returning true reports that execucao completed; a cancel or failure leaves
    			// through the declared exceptions instead.
    			return true;
    		}
    	}.iniciaExecucao();
    	
       
    }


	/**
	 * The public getters return the widget and control instances themselves, so callers can read
	 * or change the live screen.
	 */
	public ButtonList getBtlAb02() {
		return btlAb02;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public RadioButton getRdoOrdVcto() {
		return rdoOrdVcto;
	}

	public RadioButton getRdoOrdDoc() {
		return rdoOrdDoc;
	}

	public CheckBox getChkCtasPagar() {
		return chkCtasPagar;
	}

	public CheckBox getChkCtasPagas() {
		return chkCtasPagas;
	}

	public CheckBox getChkCtasReceber() {
		return chkCtasReceber;
	}

	public CheckBox getChkCtasRecebidas() {
		return chkCtasRecebidas;
	}

	public CheckBox getChkImpTesouraria() {
		return chkImpTesouraria;
	}

	/**
	 * Returns controleAb80Fin, the same object as getControleAb80Fin below.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return controleAb80Fin;
	}

	/**
	 * Returns controleAb80Ini, the same object as getControleAb80Ini below.
	 */
	public ControleDeNavegacao getControleAa80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb02Fin() {
		return controleAb02Fin;
	}

	public ControleDeNavegacao getControleAb02Ini() {
		return controleAb02Ini;
	}

	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19Fin;
	}

	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19Ini;
	}

	public Label getLabelDa02oper2() {
		return labelDa02oper2;
	}

	public Label getLabelDa02oper3() {
		return labelDa02oper3;
	}

	public Label getLabelDa02port2() {
		return labelDa02port2;
	}

	public Label getLabelDa02port3() {
		return labelDa02port3;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAb02descrF() {
		return lblAb02descrF;
	}

	public Label getLblAb02descrI() {
		return lblAb02descrI;
	}

	public Label getLblAb19descrF() {
		return lblAb19descrF;
	}

	public Label getLblAb19descrI() {
		return lblAb19descrI;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoIni4() {
		return lblDa02DtVctoIni4;
	}

	public Label getLblDa02DtVctoIni6() {
		return lblDa02DtVctoIni6;
	}

	public Label getLblDa02DtVctoIni7() {
		return lblDa02DtVctoIni7;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public RadioButton getRdoPagamento() {
		return rdoPagamento;
	}

	public RadioButton getRdoBaixa() {
		return rdoBaixa;
	}

	public Label getLblDa02DtVctoIni8() {
		return lblDa02DtVctoIni8;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public TextFieldNavegacao getNvgAb02F() {
		return nvgAb02F;
	}

	public TextFieldNavegacao getNvgAb02I() {
		return nvgAb02I;
	}

	public TextFieldNavegacao getNvgAb19F() {
		return nvgAb19F;
	}

	public TextFieldNavegacao getNvgAb19I() {
		return nvgAb19I;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Panel getPnlControleDa02port2() {
		return pnlControleDa02port2;
	}

	public Panel getPnlControleDa02port3() {
		return pnlControleDa02port3;
	}

	public Panel getPnlAPagar() {
		return pnlAPagar;
	}

	public Panel getPnlAReceber() {
		return pnlAReceber;
	}

	public Panel getPnlPagas() {
		return pnlPagas;
	}

	public Panel getPnlRecebidas() {
		return pnlRecebidas;
	}

	public RadioButton getRdoPrevisao() {
		return rdoPrevisao;
	}

	public RadioButton getRdoReal() {
		return rdoReal;
	}

	public RadioButton getRdoRealPrev() {
		return rdoRealPrev;
	}

	public RadioButton getRdoVctoNominal() {
		return rdoVctoNominal;
	}

	public RadioButton getRdoVctoReal() {
		return rdoVctoReal;
	}

	public TextFieldData getTxtPgtoFim() {
		return txtPgtoFim;
	}

	public TextFieldData getTxtPgtoIni() {
		return txtPgtoIni;
	}

	public TextFieldData getTxtRecFim() {
		return txtRecFim;
	}

	public TextFieldData getTxtRecIni() {
		return txtRecIni;
	}

	public CheckBox getChkImprObsEnt() {
		return chkImprObsEnt;
	}

	public TextFieldData getTxtVctoFimP() {
		return txtVctoFimP;
	}

	public TextFieldData getTxtVctoFimR() {
		return txtVctoFimR;
	}

	public TextFieldData getTxtVctoIniP() {
		return txtVctoIniP;
	}

	public TextFieldData getTxtVctoIniR() {
		return txtVctoIniR;
	}

}
