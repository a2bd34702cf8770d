/*
 * Builds and drives a report dialog that gathers filters for a cash flow report in three groups,
 * titled Saldo Anterior, Recebimento and Pagamento, plus a period, a detail mode, a starting
 * balance and a totalling level, and hands every choice to SCF2601BO.getCashFlowI. initComponents
 * places all widgets at absolute coordinates and gives each code range two ControleDeNavegacao
 * objects and a ButtonList. windowLoad then pairs those controllers and brings the date and cutoff
 * fields into a consistent state. Listeners on checkboxes and radio buttons call configurarVctoSdo
 * and configurarData, which keep the cutoff fields, the period fields and the shared sdf formatter
 * in step with the current choices. executaImprimir seeds report parameters and runs the business
 * call inside a MultitecSwingThread, storing the result in print, so sdf must already have been
 * set by configurarData.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2601BO;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.scf.Da10;

public class SCF2601 extends TelaRelatorio {

	/**
	 * Outer Saldo Anterior panel; it hosts seven sub-panels whose ranges and checkboxes, together
	 * with the two cutoff dates, make up the first block of arguments passed to getCashFlowI.
	 */
	private Panel panel3;
	/**
	 * Holds the initial and final Da10 code fields of the Saldo Anterior group, their name labels
	 * and btlDa10Sdo; the Recebimento and Pagamento copies of this layout live in pnlControleDa11
	 * and pnlControleDa12.
	 */
	private Panel pnlControleDa10;
	private Label labelDa10codigoIni;
	/**
	 * First field of the focus order and the control that receives initial focus; it accepts at
	 * most 4 characters and is bound with lblDa10nomeIniSdo to controleDa10IniSdo.
	 */
	private TextFieldNavegacao nvgDa10codigoIniSdo;
	private Label lblDa10nomeIniSdo;
	private Label labelDa10codigoFin;
	private TextFieldNavegacao nvgDa10codigoFinSdo;
	private Label lblDa10nomeFinSdo;
	/**
	 * Configured with controleDa10IniSdo and controleDa10FinSdo as its two ends; its
	 * getWhereInicialFinal result is the first range argument of the Saldo Anterior block in
	 * getCashFlowI.
	 */
	private ButtonList btlDa10Sdo;
	/**
	 * Despite the Da02 in its name, this panel holds the Ab02 range titled Portador for the Saldo
	 * Anterior group.
	 */
	private Panel pnlControleDa02port2;
	private Label labelDa02port2;
	private TextFieldNavegacao nvgAb02ISdo;
	private Label lblAb02descrISdo;
	private Label labelDa02port3;
	private TextFieldNavegacao nvgAb02FSdo;
	private Label lblAb02descrFSdo;
	private ButtonList btlAb02Sdo;
	/**
	 * Documentos panel of Saldo Anterior, holding the Ab15 range whose code fields accept up to 5
	 * characters.
	 */
	private Panel panel9;
	private TextFieldNavegacao nvgAb15ISdo;
	private Label lblAb15DescrISdo;
	private ButtonList btlAb15Sdo;
	private TextFieldNavegacao nvgAb15FSdo;
	private Label lblAb15DescrFSdo;
	private Label label2;
	private Label label3;
	/**
	 * Holds the Ab19 range whose title ends in (+) for Saldo Anterior; both of its controllers
	 * restrict lookups to ab19grupo = 1.
	 */
	private Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao nvgAb19FSdo;
	private Label lblAb19descrFSdo;
	private Label labelDa02oper2;
	private TextFieldNavegacao nvgAb19ISdo;
	private Label lblAb19descrISdo;
	private ButtonList btlAb19Sdo;
	/**
	 * Considerar box of Saldo Anterior with eight checkboxes; two of them, chkDocumentosRecSdo and
	 * chkDocumentosPagSdo, switch the cutoff dates in panel4 on and off.
	 */
	private Panel panel1;
	private CheckBox chkConsLimiteSdo;
	private CheckBox chkPrevisaoRecSdo;
	private CheckBox chkDocumentosRecSdo;
	private CheckBox chkPrevisaoPagSdo;
	private CheckBox chkDocumentosPagSdo;
	private CheckBox chkJMEDSdo;
	private CheckBox chkPedCpraSdo;
	private CheckBox chkPedVdaSdo;
	/**
	 * Holds the second Ab19 range of Saldo Anterior, titled with (-); btlAb19SdoExc supplies its
	 * where clause right after the one from btlAb19Sdo.
	 */
	private Panel pnlControleDa02port9;
	private Label labelDa02oper10;
	private TextFieldNavegacao nvgAb19FSdoExc;
	private Label lblAb19descrFSdoExc;
	private Label labelDa02oper11;
	private TextFieldNavegacao nvgAb19ISdoExc;
	private Label lblAb19descrISdoExc;
	private ButtonList btlAb19SdoExc;
	private Panel panel4;
	/**
	 * Cutoff date for the receiving side of Saldo Anterior; it starts as 01/01/1900, is disabled
	 * while chkDocumentosRecSdo is clear, and is reset to that text each time the box is cleared.
	 */
	private TextFieldData txtVencidosRec;
	/**
	 * Paying-side counterpart of txtVencidosRec, governed in the same way by chkDocumentosPagSdo.
	 */
	private TextFieldData txtVencidosPag;
	private Label label6;
	private Label label5;
	/**
	 * Outer Recebimento panel; its widgets feed the middle block of getCashFlowI arguments, from
	 * chkTesourariaRec through chkJMEDRec.
	 */
	private Panel panel2;
	/**
	 * Despite the Da11 in its name, this panel holds the Da10 range of the Recebimento group.
	 */
	private Panel pnlControleDa11;
	private Label labelDa10codigoIni2;
	private TextFieldNavegacao nvgDa10codigoIniRec;
	private Label lblDa10nomeIniRec;
	private Label labelDa10codigoFin2;
	private TextFieldNavegacao nvgDa10codigoFinRec;
	private Label lblDa10nomeFinRec;
	private ButtonList btlDa10Rec;
	private Panel panel24;
	private TextFieldNavegacao nvgAb15IRec;
	private Label lblAb15DescrIRec;
	private ButtonList btlAb15Rec;
	private TextFieldNavegacao nvgAb15FRec;
	private Label lblAb15DescrFRec;
	private Label label12;
	private Label label13;
	/**
	 * Considerar box of Recebimento with five checkboxes; chkTesourariaRec and chkPrevisaoRec
	 * start selected.
	 */
	private Panel panel23;
	private CheckBox chkConsPedidosRec;
	private CheckBox chkTesourariaRec;
	private CheckBox chkPrevisaoRec;
	private CheckBox chkJMEDRec;
	private CheckBox chkConsDocumentosRec;
	/**
	 * Despite the port in its name, this panel holds the Ab19 range titled with (+) for
	 * Recebimento.
	 */
	private Panel pnlControleDa02port5;
	private Label labelDa02oper4;
	private TextFieldNavegacao nvgAb19FRec;
	private Label lblAb19descrFRec;
	private Label labelDa02oper5;
	private TextFieldNavegacao nvgAb19IRec;
	private Label lblAb19descrIRec;
	private ButtonList btlAb19Rec;
	/**
	 * Holds the Ab02 range titled Portador for Recebimento.
	 */
	private Panel pnlControleDa02port4;
	private Label labelDa02port4;
	private TextFieldNavegacao nvgAb02IRec;
	private Label lblAb02descrIRec;
	private Label labelDa02port5;
	private TextFieldNavegacao nvgAb02FRec;
	private Label lblAb02descrFRec;
	private ButtonList btlAb02Rec;
	/**
	 * Holds the Ab19 range titled with (-) for Recebimento, read through btlAb19RecExc.
	 */
	private Panel pnlControleDa02port8;
	private Label labelDa02oper8;
	private TextFieldNavegacao nvgAb19FRecExc;
	private Label lblAb19descrFRecExc;
	private Label labelDa02oper9;
	private TextFieldNavegacao nvgAb19IRecExc;
	private Label lblAb19descrIRecExc;
	private ButtonList btlAb19RecExc;
	/**
	 * Outer Pagamento panel; it has a single Ab19 range, so getCashFlowI receives no paying-side
	 * counterpart of the two Exc where clauses.
	 */
	private Panel panel5;
	/**
	 * Despite the Da12 in its name, this panel holds the Da10 range of the Pagamento group.
	 */
	private Panel pnlControleDa12;
	private Label labelDa10codigoIni3;
	private TextFieldNavegacao nvgDa10codigoIniPag;
	private Label lblDa10nomeIniPag;
	private Label labelDa10codigoFin3;
	private TextFieldNavegacao nvgDa10codigoFinPag;
	private Label lblDa10nomeFinPag;
	private ButtonList btlDa10Pag;
	/**
	 * Holds the Ab02 range titled Portador for Pagamento.
	 */
	private Panel pnlControleDa02port6;
	private Label labelDa02port6;
	private TextFieldNavegacao nvgAb02IPag;
	private Label lblAb02descrIPag;
	private Label labelDa02port7;
	private TextFieldNavegacao nvgAb02FPag;
	private Label lblAb02descrFPag;
	private ButtonList btlAb02Pag;
	/**
	 * Holds the only Ab19 range of Pagamento; its title carries no (+) or (-) suffix.
	 */
	private Panel pnlControleDa02port7;
	private Label labelDa02oper6;
	private TextFieldNavegacao nvgAb19FPag;
	private Label lblAb19descrFPag;
	private Label labelDa02oper7;
	private TextFieldNavegacao nvgAb19IPag;
	private Label lblAb19descrIPag;
	private ButtonList btlAb19Pag;
	private Panel panel26;
	private TextFieldNavegacao nvgAb15IPag;
	private Label lblAb15DescrIPag;
	private ButtonList btlAb15Pag;
	private TextFieldNavegacao nvgAb15FPag;
	private Label lblAb15DescrFPag;
	private Label label14;
	private Label label15;
	/**
	 * Considerar column of Pagamento, stacked vertically and taller than the other Considerar
	 * boxes so the HTML checkbox text can wrap.
	 */
	private Panel panel25;
	private CheckBox chkConsPedidosPag;
	private CheckBox chkPrevisaoPag;
	private CheckBox chkTesourariaPag;
	private CheckBox chkJMEDPag;
	private CheckBox chkConsDocumentosPag;
	/**
	 * Vencimento panel holding the period fields and the Real or Nominal choice.
	 */
	private Panel panel6;
	/**
	 * Its isSelected value goes to getCashFlowI; it shares ButtonGroup1 with rdoVctoNominal and is
	 * the one selected at start.
	 */
	private RadioButton rdoVctoReal;
	private RadioButton rdoVctoNominal;
	private Label lblDa02DtVctoIni;
	private Label lblDa02DtVctoFim;
	/**
	 * Final period date; configurarData moves it to the last day of its month in analytic mode.
	 */
	private TextFieldData txtDtVctoFin;
	/**
	 * Initial period date; configurarData moves it to the first day of its month in analytic mode.
	 */
	private TextFieldData txtDtVctoIni;
	private Panel panel22;
	/**
	 * Chooses analytic output; its state picks the date pattern and sdf in configurarData and is
	 * passed to getCashFlowI as a boolean.
	 */
	private RadioButton rdoAnalitico;
	private RadioButton rdoSintetico;
	private Label label4;
	/**
	 * Starting balance, read with getValorDecimal and passed to getCashFlowI as the third
	 * argument.
	 */
	private TextFieldDecimal txtSdoInicial;
	/**
	 * Totalling panel holding chkDetalharNat and the four Grau radio buttons.
	 */
	private Panel pnlTotalizacao;
	private CheckBox chkDetalharNat;
	/**
	 * The four Grau buttons share ButtonGroup3 and collapse into one integer from 1 to 4 for
	 * getCashFlowI; rdoGrau4 starts selected.
	 */
	private RadioButton rdoGrau1;
	private RadioButton rdoGrau2;
	private RadioButton rdoGrau3;
	private RadioButton rdoGrau4;
	/**
	 * Each code range owns two navigation controllers, one per end; they are created near the end
	 * of initComponents, handed to the matching ButtonList, and paired through inicialFinal in
	 * windowLoad.
	 */
	private ControleDeNavegacao controleAb02IniSdo;
	private ControleDeNavegacao controleAb02FinSdo;
	private ControleDeNavegacao controleAb19IniSdo;
	private ControleDeNavegacao controleAb19FinSdo;
	/**
	 * After inicialFinal in windowLoad, this controller and its final partner also receive
	 * setObjetoIdTextFieldNavegacao(null), as do the two Recebimento Exc controllers.
	 */
	private ControleDeNavegacao controleAb19IniSdoExc;
	private ControleDeNavegacao controleAb19FinSdoExc;
	private ControleDeNavegacao controleAb15IniSdo;
	private ControleDeNavegacao controleAb15FinSdo;
	private ControleDeNavegacao controleDa10IniSdo;
	private ControleDeNavegacao controleDa10FinSdo;
	private ControleDeNavegacao controleAb02IniPag;
	private ControleDeNavegacao controleAb02FinPag;
	private ControleDeNavegacao controleAb19IniPag;
	private ControleDeNavegacao controleAb19FinPag;
	private ControleDeNavegacao controleAb15IniPag;
	private ControleDeNavegacao controleAb15FinPag;
	private ControleDeNavegacao controleDa10IniPag;
	private ControleDeNavegacao controleDa10FinPag;
	private ControleDeNavegacao controleAb02IniRec;
	private ControleDeNavegacao controleAb02FinRec;
	private ControleDeNavegacao controleAb19IniRec;
	private ControleDeNavegacao controleAb19FinRec;
	private ControleDeNavegacao controleAb19IniRecExc;
	private ControleDeNavegacao controleAb19FinRecExc;
	private ControleDeNavegacao controleAb15IniRec;
	private ControleDeNavegacao controleAb15FinRec;
	private ControleDeNavegacao controleDa10IniRec;
	private ControleDeNavegacao controleDa10FinRec;
	/**
	 * Date format passed to getCashFlowI: dd/MM/yyyy in analytic mode and MM/yyyy in synthetic
	 * mode. It stays null until configurarData first runs from windowLoad, and each run replaces
	 * it with a new instance.
	 */
	private SimpleDateFormat sdf;
	/**
	 * Fetched from RootDAO.factory near the end of initComponents and exposed only through
	 * getAb01Dao.
	 */
	private Ab01DAO ab01Dao;
	
	public SCF2601(Frame owner) {
		super(owner);
		setTitle("SCF2601 - Cash Flow I");
		initComponents();
		super.getTxtNomeRelatorio().setValor("Cash Flow I");
	}
	
	/**
	 * Builds the dialog in one pass: creates every widget, places each inside titled panels at
	 * absolute bounds, computes preferred sizes from the inside out, packs the window, then groups
	 * radio buttons, creates controllers and ButtonLists and sets focus. The order matters: each
	 * size calculation reads children already placed, pack needs the content pane size, and
	 * controllers are built only after the fields they bind exist.
	 */
	protected void initComponents() {
		panel3 = new Panel();
		pnlControleDa10 = new Panel();
		labelDa10codigoIni = new Label();
		nvgDa10codigoIniSdo = new TextFieldNavegacao();
		lblDa10nomeIniSdo = new Label();
		labelDa10codigoFin = new Label();
		nvgDa10codigoFinSdo = new TextFieldNavegacao();
		lblDa10nomeFinSdo = new Label();
		btlDa10Sdo = new ButtonList();
		pnlControleDa02port2 = new Panel();
		labelDa02port2 = new Label();
		nvgAb02ISdo = new TextFieldNavegacao();
		lblAb02descrISdo = new Label();
		labelDa02port3 = new Label();
		nvgAb02FSdo = new TextFieldNavegacao();
		lblAb02descrFSdo = new Label();
		btlAb02Sdo = new ButtonList();
		panel9 = new Panel();
		nvgAb15ISdo = new TextFieldNavegacao();
		lblAb15DescrISdo = new Label();
		btlAb15Sdo = new ButtonList();
		nvgAb15FSdo = new TextFieldNavegacao();
		lblAb15DescrFSdo = new Label();
		label2 = new Label();
		label3 = new Label();
		pnlControleDa02port3 = new Panel();
		labelDa02oper3 = new Label();
		nvgAb19FSdo = new TextFieldNavegacao();
		lblAb19descrFSdo = new Label();
		labelDa02oper2 = new Label();
		nvgAb19ISdo = new TextFieldNavegacao();
		lblAb19descrISdo = new Label();
		btlAb19Sdo = new ButtonList();
		panel1 = new Panel();
		chkConsLimiteSdo = new CheckBox();
		chkPrevisaoRecSdo = new CheckBox();
		chkDocumentosRecSdo = new CheckBox();
		chkPrevisaoPagSdo = new CheckBox();
		chkDocumentosPagSdo = new CheckBox();
		chkJMEDSdo = new CheckBox();
		chkPedCpraSdo = new CheckBox();
		chkPedVdaSdo = new CheckBox();
		pnlControleDa02port9 = new Panel();
		labelDa02oper10 = new Label();
		nvgAb19FSdoExc = new TextFieldNavegacao();
		lblAb19descrFSdoExc = new Label();
		labelDa02oper11 = new Label();
		nvgAb19ISdoExc = new TextFieldNavegacao();
		lblAb19descrISdoExc = new Label();
		btlAb19SdoExc = new ButtonList();
		panel4 = new Panel();
		txtVencidosRec = new TextFieldData();
		txtVencidosPag = new TextFieldData();
		label6 = new Label();
		label5 = new Label();
		panel2 = new Panel();
		pnlControleDa11 = new Panel();
		labelDa10codigoIni2 = new Label();
		nvgDa10codigoIniRec = new TextFieldNavegacao();
		lblDa10nomeIniRec = new Label();
		labelDa10codigoFin2 = new Label();
		nvgDa10codigoFinRec = new TextFieldNavegacao();
		lblDa10nomeFinRec = new Label();
		btlDa10Rec = new ButtonList();
		panel24 = new Panel();
		nvgAb15IRec = new TextFieldNavegacao();
		lblAb15DescrIRec = new Label();
		btlAb15Rec = new ButtonList();
		nvgAb15FRec = new TextFieldNavegacao();
		lblAb15DescrFRec = new Label();
		label12 = new Label();
		label13 = new Label();
		panel23 = new Panel();
		chkConsPedidosRec = new CheckBox();
		chkTesourariaRec = new CheckBox();
		chkPrevisaoRec = new CheckBox();
		chkJMEDRec = new CheckBox();
		chkConsDocumentosRec = new CheckBox();
		pnlControleDa02port5 = new Panel();
		labelDa02oper4 = new Label();
		nvgAb19FRec = new TextFieldNavegacao();
		lblAb19descrFRec = new Label();
		labelDa02oper5 = new Label();
		nvgAb19IRec = new TextFieldNavegacao();
		lblAb19descrIRec = new Label();
		btlAb19Rec = new ButtonList();
		pnlControleDa02port4 = new Panel();
		labelDa02port4 = new Label();
		nvgAb02IRec = new TextFieldNavegacao();
		lblAb02descrIRec = new Label();
		labelDa02port5 = new Label();
		nvgAb02FRec = new TextFieldNavegacao();
		lblAb02descrFRec = new Label();
		btlAb02Rec = new ButtonList();
		pnlControleDa02port8 = new Panel();
		labelDa02oper8 = new Label();
		nvgAb19FRecExc = new TextFieldNavegacao();
		lblAb19descrFRecExc = new Label();
		labelDa02oper9 = new Label();
		nvgAb19IRecExc = new TextFieldNavegacao();
		lblAb19descrIRecExc = new Label();
		btlAb19RecExc = new ButtonList();
		panel5 = new Panel();
		pnlControleDa12 = new Panel();
		labelDa10codigoIni3 = new Label();
		nvgDa10codigoIniPag = new TextFieldNavegacao();
		lblDa10nomeIniPag = new Label();
		labelDa10codigoFin3 = new Label();
		nvgDa10codigoFinPag = new TextFieldNavegacao();
		lblDa10nomeFinPag = new Label();
		btlDa10Pag = new ButtonList();
		pnlControleDa02port6 = new Panel();
		labelDa02port6 = new Label();
		nvgAb02IPag = new TextFieldNavegacao();
		lblAb02descrIPag = new Label();
		labelDa02port7 = new Label();
		nvgAb02FPag = new TextFieldNavegacao();
		lblAb02descrFPag = new Label();
		btlAb02Pag = new ButtonList();
		pnlControleDa02port7 = new Panel();
		labelDa02oper6 = new Label();
		nvgAb19FPag = new TextFieldNavegacao();
		lblAb19descrFPag = new Label();
		labelDa02oper7 = new Label();
		nvgAb19IPag = new TextFieldNavegacao();
		lblAb19descrIPag = new Label();
		btlAb19Pag = new ButtonList();
		panel26 = new Panel();
		nvgAb15IPag = new TextFieldNavegacao();
		lblAb15DescrIPag = new Label();
		btlAb15Pag = new ButtonList();
		nvgAb15FPag = new TextFieldNavegacao();
		lblAb15DescrFPag = new Label();
		label14 = new Label();
		label15 = new Label();
		panel25 = new Panel();
		chkConsPedidosPag = new CheckBox();
		chkPrevisaoPag = new CheckBox();
		chkTesourariaPag = new CheckBox();
		chkJMEDPag = new CheckBox();
		chkConsDocumentosPag = new CheckBox();
		panel6 = new Panel();
		rdoVctoReal = new RadioButton();
		rdoVctoNominal = new RadioButton();
		lblDa02DtVctoIni = new Label();
		lblDa02DtVctoFim = new Label();
		txtDtVctoFin = new TextFieldData();
		txtDtVctoIni = new TextFieldData();
		panel22 = new Panel();
		rdoAnalitico = new RadioButton();
		rdoSintetico = new RadioButton();
		label4 = new Label();
		txtSdoInicial = new TextFieldDecimal();
		pnlTotalizacao = new Panel();
		chkDetalharNat = new CheckBox();
		rdoGrau1 = new RadioButton();
		rdoGrau2 = new RadioButton();
		rdoGrau3 = new RadioButton();
		rdoGrau4 = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager each child shows only at the bounds set by setBounds, so every
		// add below is followed by a setBounds call; a component added without one would keep a
		// zero size.
		contentPane.setLayout(null);

		//======== panel3 ========
		{
			// The fourth argument is the title position; DEFAULT_JUSTIFICATION has the same value,
			// 0, as DEFAULT_POSITION, which places the title on top just like the TOP used by the
			// inner panels.
			panel3.setBorder(new TitledBorder(null, "Saldo Anterior", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//======== pnlControleDa10 ========
			{
				pnlControleDa10.setBorder(new TitledBorder(null, "Contas Correntes",TitledBorder.LEADING, TitledBorder.TOP,new Font("Tahoma", Font.BOLD, 11)));
				pnlControleDa10.setLayout(null);

				//---- labelDa10codigoIni ----
				labelDa10codigoIni.setText("Inicial");
				pnlControleDa10.add(labelDa10codigoIni);
				// setText runs before this call so getPreferredSize already reflects the label
				// text; reversing the two would size the label for empty text.
				labelDa10codigoIni.setBounds(new Rectangle(new Point(8, 23), labelDa10codigoIni.getPreferredSize()));

				//---- nvgDa10codigoIniSdo ----
				nvgDa10codigoIniSdo.setMaxLength(4);
				pnlControleDa10.add(nvgDa10codigoIniSdo);
				// Width is fixed at 57 while the height follows the field's own preferred height,
				// unlike the Ab02 fields, which use a fixed height of 20.
				nvgDa10codigoIniSdo.setBounds(37, 17, 57, nvgDa10codigoIniSdo.getPreferredSize().height);

				//---- lblDa10nomeIniSdo ----
				lblDa10nomeIniSdo.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa10.add(lblDa10nomeIniSdo);
				// Lowered bevel label with no text of its own; controleDa10IniSdo fills it from
				// da10nome.
				lblDa10nomeIniSdo.setBounds(97, 17, 183, 20);

				//---- labelDa10codigoFin ----
				labelDa10codigoFin.setText("Final");
				pnlControleDa10.add(labelDa10codigoFin);
				labelDa10codigoFin.setBounds(new Rectangle(new Point(8, 48), labelDa10codigoFin.getPreferredSize()));

				//---- nvgDa10codigoFinSdo ----
				nvgDa10codigoFinSdo.setMaxLength(4);
				pnlControleDa10.add(nvgDa10codigoFinSdo);
				nvgDa10codigoFinSdo.setBounds(37, 42, 57, nvgDa10codigoFinSdo.getPreferredSize().height);

				//---- lblDa10nomeFinSdo ----
				lblDa10nomeFinSdo.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa10.add(lblDa10nomeFinSdo);
				lblDa10nomeFinSdo.setBounds(97, 42, 183, 20);

				//---- btlDa10Sdo ----
				pnlControleDa10.add(btlDa10Sdo);
				// The button spans both rows, from y 24 to 54, between the initial row at 17 and
				// the final row ending at 62.
				btlDa10Sdo.setBounds(284, 24, 36, 30);

				{ // compute preferred size
					// Takes the farthest right and bottom edges over all children, then adds only
					// the right and bottom insets, because child coordinates already start past
					// the left and top border. Here btlDa10Sdo ends at 284 + 36 = 320 and the name
					// labels at 42 + 20 = 62, so the size is 320 plus the right inset by 62 plus
					// the bottom inset, unless a field's preferred height reaches lower. Minimum
					// and preferred are set to the same value.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa10.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa10.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa10.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa10.setMinimumSize(preferredSize);
					pnlControleDa10.setPreferredSize(preferredSize);
				}
			}
			panel3.add(pnlControleDa10);
			// panel3's own size calculation reads these bounds, 327 by 69, through getBounds
			// rather than the preferred size computed just above.
			pnlControleDa10.setBounds(5, 16, 327, 69);

			//======== pnlControleDa02port2 ========
			{
				pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleDa02port2.setLayout(null);

				//---- labelDa02port2 ----
				labelDa02port2.setText("Inicial");
				pnlControleDa02port2.add(labelDa02port2);
				labelDa02port2.setBounds(new Rectangle(new Point(9, 23), labelDa02port2.getPreferredSize()));

				//---- nvgAb02ISdo ----
				nvgAb02ISdo.setMaxLength(4);
				pnlControleDa02port2.add(nvgAb02ISdo);
				// Ab02 code field: at most 4 characters, fixed at 58 by 20.
				nvgAb02ISdo.setBounds(40, 17, 58, 20);

				//---- lblAb02descrISdo ----
				lblAb02descrISdo.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port2.add(lblAb02descrISdo);
				lblAb02descrISdo.setBounds(100, 17, 115, 20);

				//---- labelDa02port3 ----
				labelDa02port3.setText("Final");
				pnlControleDa02port2.add(labelDa02port3);
				// This label gets an explicit 27 by 14 size instead of its preferred size, unlike
				// the Inicial label above it.
				labelDa02port3.setBounds(9, 48, 27, 14);

				//---- nvgAb02FSdo ----
				nvgAb02FSdo.setMaxLength(4);
				pnlControleDa02port2.add(nvgAb02FSdo);
				nvgAb02FSdo.setBounds(40, 42, 58, 20);

				//---- lblAb02descrFSdo ----
				lblAb02descrFSdo.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port2.add(lblAb02descrFSdo);
				lblAb02descrFSdo.setBounds(100, 42, 115, 20);

				//---- btlAb02Sdo ----
				pnlControleDa02port2.add(btlAb02Sdo);
				// Button placed at x 218, past the 100 + 115 = 215 right edge of the description
				// labels.
				btlAb02Sdo.setBounds(218, 25, 36, 30);

				{ // compute preferred size
					// Same calculation as above: btlAb02Sdo ends at 218 + 36 = 254 and the final
					// row at 42 + 20 = 62.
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
			panel3.add(pnlControleDa02port2);
			// Second row of panel3 starts at y 85, directly below the Da10 panel that ends at 16 +
			// 69.
			pnlControleDa02port2.setBounds(5, 85, 260, 70);

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				//---- nvgAb15ISdo ----
				nvgAb15ISdo.setMaxLength(5);
				// Ab15 code fields take up to 5 characters, one more than the Ab02 and Da10 fields
				// and three more than the Ab19 fields.
				panel9.add(nvgAb15ISdo);
				nvgAb15ISdo.setBounds(38, 17, 67, 20);

				//---- lblAb15DescrISdo ----
				lblAb15DescrISdo.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrISdo);
				lblAb15DescrISdo.setBounds(106, 17, 174, 20);

				//---- btlAb15Sdo ----
				panel9.add(btlAb15Sdo);
				btlAb15Sdo.setBounds(283, 25, 36, 30);

				//---- nvgAb15FSdo ----
				nvgAb15FSdo.setMaxLength(5);
				panel9.add(nvgAb15FSdo);
				nvgAb15FSdo.setBounds(38, 42, 67, 20);

				//---- lblAb15DescrFSdo ----
				lblAb15DescrFSdo.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrFSdo);
				lblAb15DescrFSdo.setBounds(106, 42, 174, 20);

				//---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

				//---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

				{ // compute preferred size
					// Here btlAb15Sdo ends farthest right at 283 + 36 = 319 and the final row at
					// 42 + 20 = 62.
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
			panel9.setBounds(331, 15, 325, 70);

			//======== pnlControleDa02port3 ========
			{
				// Title ends in (+); the matching range for the (-) panel is read separately
				// through btlAb19SdoExc.
				pnlControleDa02port3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o (+)", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				pnlControleDa02port3.setLayout(null);

				//---- labelDa02oper3 ----
				labelDa02oper3.setText("Final");
				pnlControleDa02port3.add(labelDa02oper3);
				labelDa02oper3.setBounds(new Rectangle(new Point(10, 48), labelDa02oper3.getPreferredSize()));

				//---- nvgAb19FSdo ----
				nvgAb19FSdo.setMaxLength(2);
				// Ab19 code fields take at most 2 characters.
				pnlControleDa02port3.add(nvgAb19FSdo);
				nvgAb19FSdo.setBounds(41, 42, 49, 20);

				//---- lblAb19descrFSdo ----
				lblAb19descrFSdo.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port3.add(lblAb19descrFSdo);
				lblAb19descrFSdo.setBounds(92, 42, 108, 20);

				//---- labelDa02oper2 ----
				labelDa02oper2.setText("Inicial");
				pnlControleDa02port3.add(labelDa02oper2);
				labelDa02oper2.setBounds(new Rectangle(new Point(10, 25), labelDa02oper2.getPreferredSize()));

				//---- nvgAb19ISdo ----
				nvgAb19ISdo.setMaxLength(2);
				pnlControleDa02port3.add(nvgAb19ISdo);
				nvgAb19ISdo.setBounds(41, 16, 49, 20);

				//---- lblAb19descrISdo ----
				lblAb19descrISdo.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port3.add(lblAb19descrISdo);
				lblAb19descrISdo.setBounds(92, 16, 108, 20);

				//---- btlAb19Sdo ----
				pnlControleDa02port3.add(btlAb19Sdo);
				btlAb19Sdo.setBounds(202, 23, 36, 30);

				{ // compute preferred size
					// Widest child is btlAb19Sdo at 202 + 36 = 238; lowest edge is 42 + 20 = 62.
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
			panel3.add(pnlControleDa02port3);
			// Placed at x 263, starting just inside the 5 + 260 = 265 right edge of the Portador
			// panel.
			pnlControleDa02port3.setBounds(263, 85, 244, 70);

			//======== panel1 ========
			{
				panel1.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel1.setLayout(null);

				//---- chkConsLimiteSdo ----
				chkConsLimiteSdo.setText("Limite contratual");
				panel1.add(chkConsLimiteSdo);
				// The left column of checkboxes sits at x 6 on rows 13, 27, 41 and 55; the right
				// column sits at x 160 on rows 12, 26, 40 and 54.
				chkConsLimiteSdo.setBounds(6, 13, 138, 14);

				//---- chkPrevisaoRecSdo ----
				chkPrevisaoRecSdo.setText("Previs\u00f5es a receber");
				panel1.add(chkPrevisaoRecSdo);
				chkPrevisaoRecSdo.setBounds(6, 55, 138, 14);

				//---- chkDocumentosRecSdo ----
				chkDocumentosRecSdo.setText("Documentos a receber");
				// Fires on both ticking and clearing, so configurarVctoSdo re-evaluates both
				// cutoff fields every time. Nothing fires it during construction, which is why
				// windowLoad calls configurarVctoSdo directly to disable the cutoff fields at
				// start.
				chkDocumentosRecSdo.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						chkDocumentosRecSdoItemStateChanged(e);
					}
				});
				panel1.add(chkDocumentosRecSdo);
				chkDocumentosRecSdo.setBounds(160, 26, 138, 15);

				//---- chkPrevisaoPagSdo ----
				chkPrevisaoPagSdo.setText("Previs\u00f5es a pagar");
				panel1.add(chkPrevisaoPagSdo);
				chkPrevisaoPagSdo.setBounds(160, 12, 138, 15);

				//---- chkDocumentosPagSdo ----
				chkDocumentosPagSdo.setText("Documentos a pagar");
				// Same wiring as chkDocumentosRecSdo; both listeners lead to configurarVctoSdo,
				// which handles the two cutoff fields together.
				chkDocumentosPagSdo.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						chkDocumentosPagSdoItemStateChanged(e);
					}
				});
				panel1.add(chkDocumentosPagSdo);
				chkDocumentosPagSdo.setBounds(160, 40, 138, 15);

				//---- chkJMEDSdo ----
				chkJMEDSdo.setText("Juros/multa/encargo/desc");
				panel1.add(chkJMEDSdo);
				// Given 160 px instead of 138 to fit its longer text; its right edge at 160 + 160
				// = 320 is the widest in panel1.
				chkJMEDSdo.setBounds(160, 54, 160, 15);

				//---- chkPedCpraSdo ----
				chkPedCpraSdo.setText("Pedido de compra");
				panel1.add(chkPedCpraSdo);
				chkPedCpraSdo.setBounds(6, 27, 138, 14);

				//---- chkPedVdaSdo ----
				chkPedVdaSdo.setText("Pedido de venda");
				panel1.add(chkPedVdaSdo);
				chkPedVdaSdo.setBounds(6, 41, 138, 14);

				{ // compute preferred size
					// Widest edge is chkJMEDSdo at 160 + 160 = 320; lowest are chkPrevisaoRecSdo
					// at 55 + 14 and chkJMEDSdo at 54 + 15, both 69.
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
			panel3.add(panel1);
			panel1.setBounds(657, 11, 327, 74);

			//======== pnlControleDa02port9 ========
			{
				// Title ends in (-); this panel and its range mirror pnlControleDa02port3 field
				// for field.
				pnlControleDa02port9.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o (-)", TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));
				pnlControleDa02port9.setLayout(null);

				//---- labelDa02oper10 ----
				labelDa02oper10.setText("Final");
				pnlControleDa02port9.add(labelDa02oper10);
				labelDa02oper10.setBounds(new Rectangle(new Point(10, 48), labelDa02oper10.getPreferredSize()));

				//---- nvgAb19FSdoExc ----
				nvgAb19FSdoExc.setMaxLength(2);
				pnlControleDa02port9.add(nvgAb19FSdoExc);
				nvgAb19FSdoExc.setBounds(41, 42, 49, 20);

				//---- lblAb19descrFSdoExc ----
				lblAb19descrFSdoExc.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port9.add(lblAb19descrFSdoExc);
				lblAb19descrFSdoExc.setBounds(92, 42, 108, 20);

				//---- labelDa02oper11 ----
				labelDa02oper11.setText("Inicial");
				pnlControleDa02port9.add(labelDa02oper11);
				labelDa02oper11.setBounds(new Rectangle(new Point(10, 25), labelDa02oper11.getPreferredSize()));

				//---- nvgAb19ISdoExc ----
				nvgAb19ISdoExc.setMaxLength(2);
				pnlControleDa02port9.add(nvgAb19ISdoExc);
				nvgAb19ISdoExc.setBounds(41, 16, 49, 20);

				//---- lblAb19descrISdoExc ----
				lblAb19descrISdoExc.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port9.add(lblAb19descrISdoExc);
				lblAb19descrISdoExc.setBounds(92, 16, 108, 20);

				//---- btlAb19SdoExc ----
				pnlControleDa02port9.add(btlAb19SdoExc);
				// Button at x 203, one pixel right of the matching button in the (+) panel.
				btlAb19SdoExc.setBounds(203, 22, 36, 30);

				{ // compute preferred size
					// Widest child is btlAb19SdoExc at 203 + 36 = 239; lowest edge is 42 + 20 =
					// 62.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02port9.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02port9.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02port9.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02port9.setMinimumSize(preferredSize);
					pnlControleDa02port9.setPreferredSize(preferredSize);
				}
			}
			panel3.add(pnlControleDa02port9);
			pnlControleDa02port9.setBounds(505, 85, 245, 70);

			//======== panel4 ========
			{
				panel4.setBorder(new TitledBorder(null, "N\u00e3o considerar documentos c/ vcto at\u00e9", TitledBorder.LEADING,
						TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);

				//---- txtVencidosRec ----
				txtVencidosRec.setText("01/01/1900");
				// Both cutoff fields start with the text 01/01/1900, the same value
				// configurarVctoSdo writes back whenever the matching checkbox is cleared.
				panel4.add(txtVencidosRec);
				txtVencidosRec.setBounds(60, 16, 99, 21);

				//---- txtVencidosPag ----
				txtVencidosPag.setText("01/01/1900");
				panel4.add(txtVencidosPag);
				txtVencidosPag.setBounds(60, 41, 99, 21);

				//---- label6 ----
				label6.setText("A pagar");
				panel4.add(label6);
				label6.setBounds(10, 48, 38, 14);

				//---- label5 ----
				label5.setText("A receber");
				panel4.add(label5);
				label5.setBounds(10, 23, 47, 14);

				{ // compute preferred size
					// Widest edge is a cutoff field at 60 + 99 = 159; lowest are txtVencidosPag at
					// 41 + 21 and label6 at 48 + 14, both 62.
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
			panel3.add(panel4);
			panel4.setBounds(748, 85, 236, 70);

			{ // compute preferred size
				// Children sit in two rows; the rightmost edges are panel1 at 657 + 327 and panel4
				// at 748 + 236, both 984, and the lowest is a second-row panel at 85 + 70 = 155,
				// so the size is 984 plus the right inset by 155 plus the bottom inset.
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
		// Occupies y 1 to 160 of the content pane; panel2 begins at y 162 below it.
		panel3.setBounds(1, 1, 988, 159);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Recebimento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
					Font.BOLD, 11)));
			panel2.setLayout(null);

			//======== pnlControleDa11 ========
			{
				// Same layout and sizes as pnlControleDa10, repeated for the Recebimento group.
				pnlControleDa11.setBorder(new TitledBorder(null, "Contas Correntes",TitledBorder.LEADING, TitledBorder.TOP,new Font("Tahoma", Font.BOLD, 11)));
				pnlControleDa11.setLayout(null);

				//---- labelDa10codigoIni2 ----
				labelDa10codigoIni2.setText("Inicial");
				pnlControleDa11.add(labelDa10codigoIni2);
				labelDa10codigoIni2.setBounds(new Rectangle(new Point(8, 23), labelDa10codigoIni2.getPreferredSize()));

				//---- nvgDa10codigoIniRec ----
				nvgDa10codigoIniRec.setMaxLength(4);
				pnlControleDa11.add(nvgDa10codigoIniRec);
				// Same size rule as the Saldo Anterior copy: fixed width 57, preferred height.
				nvgDa10codigoIniRec.setBounds(37, 17, 57, nvgDa10codigoIniRec.getPreferredSize().height);

				//---- lblDa10nomeIniRec ----
				lblDa10nomeIniRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa11.add(lblDa10nomeIniRec);
				lblDa10nomeIniRec.setBounds(97, 17, 183, 20);

				//---- labelDa10codigoFin2 ----
				labelDa10codigoFin2.setText("Final");
				pnlControleDa11.add(labelDa10codigoFin2);
				labelDa10codigoFin2.setBounds(new Rectangle(new Point(8, 48), labelDa10codigoFin2.getPreferredSize()));

				//---- nvgDa10codigoFinRec ----
				nvgDa10codigoFinRec.setMaxLength(4);
				pnlControleDa11.add(nvgDa10codigoFinRec);
				nvgDa10codigoFinRec.setBounds(37, 42, 57, nvgDa10codigoFinRec.getPreferredSize().height);

				//---- lblDa10nomeFinRec ----
				lblDa10nomeFinRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa11.add(lblDa10nomeFinRec);
				lblDa10nomeFinRec.setBounds(97, 42, 183, 20);

				//---- btlDa10Rec ----
				pnlControleDa11.add(btlDa10Rec);
				btlDa10Rec.setBounds(284, 24, 36, 30);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa11.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa11.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa11.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa11.setMinimumSize(preferredSize);
					pnlControleDa11.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlControleDa11);
			// Placed one pixel higher than its Saldo Anterior counterpart, at y 15, with width
			// 326.
			pnlControleDa11.setBounds(5, 15, 326, 69);

			//======== panel24 ========
			{
				panel24.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel24.setLayout(null);

				//---- nvgAb15IRec ----
				nvgAb15IRec.setMaxLength(5);
				panel24.add(nvgAb15IRec);
				// Recebimento copy of the Ab15 code field, up to 5 characters.
				nvgAb15IRec.setBounds(38, 17, 67, 20);

				//---- lblAb15DescrIRec ----
				lblAb15DescrIRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel24.add(lblAb15DescrIRec);
				lblAb15DescrIRec.setBounds(106, 17, 175, 20);

				//---- btlAb15Rec ----
				panel24.add(btlAb15Rec);
				btlAb15Rec.setBounds(284, 25, 36, 30);

				//---- nvgAb15FRec ----
				nvgAb15FRec.setMaxLength(5);
				panel24.add(nvgAb15FRec);
				nvgAb15FRec.setBounds(38, 42, 67, 20);

				//---- lblAb15DescrFRec ----
				lblAb15DescrFRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel24.add(lblAb15DescrFRec);
				lblAb15DescrFRec.setBounds(106, 42, 175, 20);

				//---- label12 ----
				label12.setText("Inicial");
				panel24.add(label12);
				label12.setBounds(new Rectangle(new Point(8, 23), label12.getPreferredSize()));

				//---- label13 ----
				label13.setText("Final");
				panel24.add(label13);
				label13.setBounds(new Rectangle(new Point(8, 48), label13.getPreferredSize()));

				{ // compute preferred size
					// Widest child is btlAb15Rec at 284 + 36 = 320; lowest edge is 42 + 20 = 62.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel24.getComponentCount(); i++) {
						Rectangle bounds = panel24.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel24.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel24.setMinimumSize(preferredSize);
					panel24.setPreferredSize(preferredSize);
				}
			}
			panel2.add(panel24);
			panel24.setBounds(330, 14, 326, 70);

			//======== panel23 ========
			{
				panel23.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel23.setLayout(null);

				//---- chkConsPedidosRec ----
				chkConsPedidosRec.setText("Pedidos");
				panel23.add(chkConsPedidosRec);
				chkConsPedidosRec.setBounds(8, 15, 82, 17);

				//---- chkTesourariaRec ----
				chkTesourariaRec.setText("Tesouraria");
				// Selected and flagged with setSelectDefault before being added; chkPrevisaoRec
				// below is set up the same way.
				chkTesourariaRec.setSelected(true);
				chkTesourariaRec.setSelectDefault(true);
				panel23.add(chkTesourariaRec);
				chkTesourariaRec.setBounds(8, 49, 82, 17);

				//---- chkPrevisaoRec ----
				chkPrevisaoRec.setText("Previs\u00f5es");
				chkPrevisaoRec.setSelected(true);
				chkPrevisaoRec.setSelectDefault(true);
				panel23.add(chkPrevisaoRec);
				chkPrevisaoRec.setBounds(8, 32, 82, 17);

				//---- chkJMEDRec ----
				chkJMEDRec.setText("<html>Juros, multa, encargos e desconto</html>");
				// Text that starts with the html tag is rendered by Swing buttons as HTML; at 205
				// by 17 it stays on one line here, whereas the Pagamento copy gets 43 px of height
				// in a narrow column.
				panel23.add(chkJMEDRec);
				chkJMEDRec.setBounds(115, 32, 205, 17);

				//---- chkConsDocumentosRec ----
				chkConsDocumentosRec.setText("Documentos");
				chkConsDocumentosRec.setSelectDefault(true);
				panel23.add(chkConsDocumentosRec);
				chkConsDocumentosRec.setBounds(115, 15, 112, 17);

				{ // compute preferred size
					// Widest edge is chkJMEDRec at 115 + 205 = 320; lowest is chkTesourariaRec at
					// 49 + 17 = 66.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel23.getComponentCount(); i++) {
						Rectangle bounds = panel23.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel23.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel23.setMinimumSize(preferredSize);
					panel23.setPreferredSize(preferredSize);
				}
			}
			panel2.add(panel23);
			panel23.setBounds(657, 14, 326, 70);

			//======== pnlControleDa02port5 ========
			{
				// Recebimento range titled with (+); its description labels are 188 px wide
				// against 108 in the Saldo Anterior copy.
				pnlControleDa02port5.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o (+)", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				pnlControleDa02port5.setLayout(null);

				//---- labelDa02oper4 ----
				labelDa02oper4.setText("Final");
				pnlControleDa02port5.add(labelDa02oper4);
				labelDa02oper4.setBounds(new Rectangle(new Point(10, 48), labelDa02oper4.getPreferredSize()));

				//---- nvgAb19FRec ----
				nvgAb19FRec.setMaxLength(2);
				pnlControleDa02port5.add(nvgAb19FRec);
				nvgAb19FRec.setBounds(41, 42, 49, 20);

				//---- lblAb19descrFRec ----
				lblAb19descrFRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port5.add(lblAb19descrFRec);
				lblAb19descrFRec.setBounds(92, 42, 188, 20);

				//---- labelDa02oper5 ----
				labelDa02oper5.setText("Inicial");
				pnlControleDa02port5.add(labelDa02oper5);
				labelDa02oper5.setBounds(new Rectangle(new Point(10, 25), labelDa02oper5.getPreferredSize()));

				//---- nvgAb19IRec ----
				nvgAb19IRec.setMaxLength(2);
				pnlControleDa02port5.add(nvgAb19IRec);
				nvgAb19IRec.setBounds(41, 16, 49, 20);

				//---- lblAb19descrIRec ----
				lblAb19descrIRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port5.add(lblAb19descrIRec);
				lblAb19descrIRec.setBounds(92, 16, 188, 20);

				//---- btlAb19Rec ----
				pnlControleDa02port5.add(btlAb19Rec);
				btlAb19Rec.setBounds(284, 23, 36, 30);

				{ // compute preferred size
					// Widest child is btlAb19Rec at 284 + 36 = 320; lowest edge is 42 + 20 = 62.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02port5.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02port5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02port5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02port5.setMinimumSize(preferredSize);
					pnlControleDa02port5.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlControleDa02port5);
			// Placed in the middle of the second row, between the Portador panel on the left and
			// the (-) panel on the right.
			pnlControleDa02port5.setBounds(330, 84, 326, 70);

			//======== pnlControleDa02port4 ========
			{
				// Recebimento Portador range; unlike the Saldo Anterior copy, its description
				// labels span 180 px.
				pnlControleDa02port4.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleDa02port4.setLayout(null);

				//---- labelDa02port4 ----
				labelDa02port4.setText("Inicial");
				pnlControleDa02port4.add(labelDa02port4);
				labelDa02port4.setBounds(new Rectangle(new Point(9, 23), labelDa02port4.getPreferredSize()));

				//---- nvgAb02IRec ----
				nvgAb02IRec.setMaxLength(4);
				pnlControleDa02port4.add(nvgAb02IRec);
				nvgAb02IRec.setBounds(40, 17, 58, 20);

				//---- lblAb02descrIRec ----
				lblAb02descrIRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port4.add(lblAb02descrIRec);
				lblAb02descrIRec.setBounds(100, 17, 180, 20);

				//---- labelDa02port5 ----
				labelDa02port5.setText("Final");
				pnlControleDa02port4.add(labelDa02port5);
				labelDa02port5.setBounds(9, 48, 27, 14);

				//---- nvgAb02FRec ----
				nvgAb02FRec.setMaxLength(4);
				pnlControleDa02port4.add(nvgAb02FRec);
				nvgAb02FRec.setBounds(40, 42, 58, 20);

				//---- lblAb02descrFRec ----
				lblAb02descrFRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port4.add(lblAb02descrFRec);
				lblAb02descrFRec.setBounds(100, 42, 180, 20);

				//---- btlAb02Rec ----
				pnlControleDa02port4.add(btlAb02Rec);
				btlAb02Rec.setBounds(284, 25, 36, 30);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02port4.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02port4.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02port4.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02port4.setMinimumSize(preferredSize);
					pnlControleDa02port4.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlControleDa02port4);
			// Left slot of the second row; Recebimento places Portador first, then the (+) and (-)
			// ranges.
			pnlControleDa02port4.setBounds(5, 84, 326, 70);

			//======== pnlControleDa02port8 ========
			{
				pnlControleDa02port8.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o (-)", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				pnlControleDa02port8.setLayout(null);

				//---- labelDa02oper8 ----
				labelDa02oper8.setText("Final");
				pnlControleDa02port8.add(labelDa02oper8);
				labelDa02oper8.setBounds(new Rectangle(new Point(10, 48), labelDa02oper8.getPreferredSize()));

				//---- nvgAb19FRecExc ----
				nvgAb19FRecExc.setMaxLength(2);
				pnlControleDa02port8.add(nvgAb19FRecExc);
				nvgAb19FRecExc.setBounds(41, 42, 49, 20);

				//---- lblAb19descrFRecExc ----
				lblAb19descrFRecExc.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port8.add(lblAb19descrFRecExc);
				lblAb19descrFRecExc.setBounds(92, 42, 188, 20);

				//---- labelDa02oper9 ----
				labelDa02oper9.setText("Inicial");
				pnlControleDa02port8.add(labelDa02oper9);
				labelDa02oper9.setBounds(new Rectangle(new Point(10, 25), labelDa02oper9.getPreferredSize()));

				//---- nvgAb19IRecExc ----
				nvgAb19IRecExc.setMaxLength(2);
				pnlControleDa02port8.add(nvgAb19IRecExc);
				nvgAb19IRecExc.setBounds(41, 16, 49, 20);

				//---- lblAb19descrIRecExc ----
				lblAb19descrIRecExc.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port8.add(lblAb19descrIRecExc);
				lblAb19descrIRecExc.setBounds(92, 16, 188, 20);

				//---- btlAb19RecExc ----
				pnlControleDa02port8.add(btlAb19RecExc);
				btlAb19RecExc.setBounds(284, 23, 36, 30);

				{ // compute preferred size
					// Widest child is btlAb19RecExc at 284 + 36 = 320; lowest edge is 42 + 20 =
					// 62.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02port8.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02port8.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02port8.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02port8.setMinimumSize(preferredSize);
					pnlControleDa02port8.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlControleDa02port8);
			pnlControleDa02port8.setBounds(657, 84, 326, 70);

			{ // compute preferred size
				// Widest child is pnlControleDa02port8 at 657 + 326 = 983; lowest is a second-row
				// panel at 84 + 70 = 154.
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
		// Occupies y 162 to 321; panel5 starts at y 322.
		panel2.setBounds(1, 162, 988, 160);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
					Font.BOLD, 11)));
			panel5.setLayout(null);

			//======== pnlControleDa12 ========
			{
				// Pagamento copy of the Da10 range, laid out like pnlControleDa10.
				pnlControleDa12.setBorder(new TitledBorder(null, "Contas Correntes",TitledBorder.LEADING, TitledBorder.TOP,new Font("Tahoma", Font.BOLD, 11)));
				pnlControleDa12.setLayout(null);

				//---- labelDa10codigoIni3 ----
				labelDa10codigoIni3.setText("Inicial");
				pnlControleDa12.add(labelDa10codigoIni3);
				labelDa10codigoIni3.setBounds(new Rectangle(new Point(8, 23), labelDa10codigoIni3.getPreferredSize()));

				//---- nvgDa10codigoIniPag ----
				nvgDa10codigoIniPag.setMaxLength(4);
				pnlControleDa12.add(nvgDa10codigoIniPag);
				nvgDa10codigoIniPag.setBounds(37, 17, 57, nvgDa10codigoIniPag.getPreferredSize().height);

				//---- lblDa10nomeIniPag ----
				lblDa10nomeIniPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa12.add(lblDa10nomeIniPag);
				lblDa10nomeIniPag.setBounds(97, 17, 183, 20);

				//---- labelDa10codigoFin3 ----
				labelDa10codigoFin3.setText("Final");
				pnlControleDa12.add(labelDa10codigoFin3);
				labelDa10codigoFin3.setBounds(new Rectangle(new Point(8, 48), labelDa10codigoFin3.getPreferredSize()));

				//---- nvgDa10codigoFinPag ----
				nvgDa10codigoFinPag.setMaxLength(4);
				pnlControleDa12.add(nvgDa10codigoFinPag);
				nvgDa10codigoFinPag.setBounds(37, 42, 57, nvgDa10codigoFinPag.getPreferredSize().height);

				//---- lblDa10nomeFinPag ----
				lblDa10nomeFinPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa12.add(lblDa10nomeFinPag);
				lblDa10nomeFinPag.setBounds(97, 42, 183, 20);

				//---- btlDa10Pag ----
				pnlControleDa12.add(btlDa10Pag);
				btlDa10Pag.setBounds(284, 24, 36, 30);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa12.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa12.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa12.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa12.setMinimumSize(preferredSize);
					pnlControleDa12.setPreferredSize(preferredSize);
				}
			}
			panel5.add(pnlControleDa12);
			// Left slot of the first Pagamento row, 326 by 69.
			pnlControleDa12.setBounds(5, 16, 326, 69);

			//======== pnlControleDa02port6 ========
			{
				// Pagamento Portador range, laid out like the Recebimento copy.
				pnlControleDa02port6.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleDa02port6.setLayout(null);

				//---- labelDa02port6 ----
				labelDa02port6.setText("Inicial");
				pnlControleDa02port6.add(labelDa02port6);
				labelDa02port6.setBounds(new Rectangle(new Point(9, 23), labelDa02port6.getPreferredSize()));

				//---- nvgAb02IPag ----
				nvgAb02IPag.setMaxLength(4);
				pnlControleDa02port6.add(nvgAb02IPag);
				nvgAb02IPag.setBounds(40, 17, 58, 20);

				//---- lblAb02descrIPag ----
				lblAb02descrIPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port6.add(lblAb02descrIPag);
				lblAb02descrIPag.setBounds(100, 17, 180, 20);

				//---- labelDa02port7 ----
				labelDa02port7.setText("Final");
				pnlControleDa02port6.add(labelDa02port7);
				labelDa02port7.setBounds(9, 48, 27, 14);

				//---- nvgAb02FPag ----
				nvgAb02FPag.setMaxLength(4);
				pnlControleDa02port6.add(nvgAb02FPag);
				nvgAb02FPag.setBounds(40, 42, 58, 20);

				//---- lblAb02descrFPag ----
				lblAb02descrFPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port6.add(lblAb02descrFPag);
				lblAb02descrFPag.setBounds(100, 42, 180, 20);

				//---- btlAb02Pag ----
				pnlControleDa02port6.add(btlAb02Pag);
				btlAb02Pag.setBounds(284, 25, 36, 30);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02port6.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02port6.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02port6.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02port6.setMinimumSize(preferredSize);
					pnlControleDa02port6.setPreferredSize(preferredSize);
				}
			}
			panel5.add(pnlControleDa02port6);
			pnlControleDa02port6.setBounds(5, 85, 326, 70);

			//======== pnlControleDa02port7 ========
			{
				// Pagamento's only Ab19 range; unlike Saldo Anterior and Recebimento, no second
				// range feeds a separate where clause.
				pnlControleDa02port7.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));
				pnlControleDa02port7.setLayout(null);

				//---- labelDa02oper6 ----
				labelDa02oper6.setText("Final");
				pnlControleDa02port7.add(labelDa02oper6);
				labelDa02oper6.setBounds(new Rectangle(new Point(10, 48), labelDa02oper6.getPreferredSize()));

				//---- nvgAb19FPag ----
				nvgAb19FPag.setMaxLength(2);
				pnlControleDa02port7.add(nvgAb19FPag);
				nvgAb19FPag.setBounds(41, 42, 49, 20);

				//---- lblAb19descrFPag ----
				lblAb19descrFPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port7.add(lblAb19descrFPag);
				lblAb19descrFPag.setBounds(92, 42, 188, 20);

				//---- labelDa02oper7 ----
				labelDa02oper7.setText("Inicial");
				pnlControleDa02port7.add(labelDa02oper7);
				labelDa02oper7.setBounds(new Rectangle(new Point(10, 25), labelDa02oper7.getPreferredSize()));

				//---- nvgAb19IPag ----
				nvgAb19IPag.setMaxLength(2);
				pnlControleDa02port7.add(nvgAb19IPag);
				nvgAb19IPag.setBounds(41, 16, 49, 20);

				//---- lblAb19descrIPag ----
				lblAb19descrIPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port7.add(lblAb19descrIPag);
				lblAb19descrIPag.setBounds(92, 16, 188, 20);

				//---- btlAb19Pag ----
				pnlControleDa02port7.add(btlAb19Pag);
				btlAb19Pag.setBounds(284, 23, 36, 30);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02port7.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02port7.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02port7.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02port7.setMinimumSize(preferredSize);
					pnlControleDa02port7.setPreferredSize(preferredSize);
				}
			}
			panel5.add(pnlControleDa02port7);
			// Middle slot of the second row, where Recebimento puts its (+) range.
			pnlControleDa02port7.setBounds(330, 85, 326, 70);

			//======== panel26 ========
			{
				// Pagamento Documentos range with Ab15 fields of up to 5 characters.
				panel26.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel26.setLayout(null);

				//---- nvgAb15IPag ----
				nvgAb15IPag.setMaxLength(5);
				panel26.add(nvgAb15IPag);
				nvgAb15IPag.setBounds(38, 17, 67, 20);

				//---- lblAb15DescrIPag ----
				lblAb15DescrIPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel26.add(lblAb15DescrIPag);
				lblAb15DescrIPag.setBounds(106, 17, 175, 20);

				//---- btlAb15Pag ----
				panel26.add(btlAb15Pag);
				btlAb15Pag.setBounds(284, 25, 36, 30);

				//---- nvgAb15FPag ----
				nvgAb15FPag.setMaxLength(5);
				panel26.add(nvgAb15FPag);
				nvgAb15FPag.setBounds(38, 42, 67, 20);

				//---- lblAb15DescrFPag ----
				lblAb15DescrFPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel26.add(lblAb15DescrFPag);
				lblAb15DescrFPag.setBounds(106, 42, 175, 20);

				//---- label14 ----
				label14.setText("Inicial");
				panel26.add(label14);
				label14.setBounds(new Rectangle(new Point(8, 23), label14.getPreferredSize()));

				//---- label15 ----
				label15.setText("Final");
				panel26.add(label15);
				label15.setBounds(new Rectangle(new Point(8, 48), label15.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel26.getComponentCount(); i++) {
						Rectangle bounds = panel26.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel26.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel26.setMinimumSize(preferredSize);
					panel26.setPreferredSize(preferredSize);
				}
			}
			panel5.add(panel26);
			// Middle slot of the first row, to the right of the Da10 panel.
			panel26.setBounds(330, 15, 326, 70);

			//======== panel25 ========
			{
				// Checkboxes stack at x 6 with tops at 17, 37, 57 and 77, and the HTML box follows
				// at 93.
				panel25.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel25.setLayout(null);

				//---- chkConsPedidosPag ----
				chkConsPedidosPag.setText("Pedidos");
				panel25.add(chkConsPedidosPag);
				chkConsPedidosPag.setBounds(6, 17, 112, 17);

				//---- chkPrevisaoPag ----
				chkPrevisaoPag.setText("Previs\u00f5es");
				chkPrevisaoPag.setSelected(true);
				chkPrevisaoPag.setSelectDefault(true);
				panel25.add(chkPrevisaoPag);
				chkPrevisaoPag.setBounds(6, 37, 112, 17);

				//---- chkTesourariaPag ----
				chkTesourariaPag.setText("Tesouraria");
				chkTesourariaPag.setSelected(true);
				chkTesourariaPag.setSelectDefault(true);
				panel25.add(chkTesourariaPag);
				chkTesourariaPag.setBounds(6, 57, 112, 17);

				//---- chkJMEDPag ----
				chkJMEDPag.setText("<html>Juros, multa, encargos e desconto</html>");
				panel25.add(chkJMEDPag);
				// The 136 by 43 bounds let the HTML text wrap within the narrow column instead of
				// running past its edge.
				chkJMEDPag.setBounds(5, 93, 136, 43);

				//---- chkConsDocumentosPag ----
				chkConsDocumentosPag.setText("Documentos");
				chkConsDocumentosPag.setSelectDefault(true);
				panel25.add(chkConsDocumentosPag);
				chkConsDocumentosPag.setBounds(6, 77, 112, 17);

				{ // compute preferred size
					// Widest child is chkJMEDPag at 5 + 136 = 141; lowest is the same box at 93 +
					// 43 = 136.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel25.getComponentCount(); i++) {
						Rectangle bounds = panel25.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel25.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel25.setMinimumSize(preferredSize);
					panel25.setPreferredSize(preferredSize);
				}
			}
			panel5.add(panel25);
			// A single 145 by 140 column spanning both rows of panel5, where the other groups use
			// a third column of 326 px.
			panel25.setBounds(655, 15, 145, 140);

			{ // compute preferred size
				// Widest child is panel25 at 655 + 145 = 800; lowest are panel25 at 15 + 140 and
				// the second row at 85 + 70, both 155.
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
		// Only 804 px wide, so the content pane's width comes from panel3 and panel2 instead.
		panel5.setBounds(1, 322, 804, 160);

		//======== panel6 ========
		{
			// Vencimento panel placed in the bottom row beside panel22.
			panel6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//---- rdoVctoReal ----
			rdoVctoReal.setText("Real");
			// Preselected here before ButtonGroup1 exists; as the first selected button added to
			// that group, it keeps its selection.
			rdoVctoReal.setSelected(true);
			rdoVctoReal.setSelectDefault(true);
			panel6.add(rdoVctoReal);
			// Width follows the preferred width of the text; height is fixed at 16.
			rdoVctoReal.setBounds(141, 21, rdoVctoReal.getPreferredSize().width, 16);

			//---- rdoVctoNominal ----
			rdoVctoNominal.setText("Nominal");
			panel6.add(rdoVctoNominal);
			rdoVctoNominal.setBounds(141, 45, rdoVctoNominal.getPreferredSize().width, 16);

			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			panel6.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 23), lblDa02DtVctoIni.getPreferredSize()));

			//---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			panel6.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 47), lblDa02DtVctoFim.getPreferredSize()));
			// The final date field is added before the initial one; both take their height from
			// their own preferred size.
			panel6.add(txtDtVctoFin);
			txtDtVctoFin.setBounds(37, 40, 100, txtDtVctoFin.getPreferredSize().height);
			panel6.add(txtDtVctoIni);
			txtDtVctoIni.setBounds(37, 16, 100, txtDtVctoIni.getPreferredSize().height);

			{ // compute preferred size
				// Date fields end at 37 + 100 = 137; the widest edge comes from a radio button at
				// x 141 plus its preferred width.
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
		// Placed at x 101, just right of panel22, which ends at 1 + 99 = 100.
		panel6.setBounds(101, 482, 202, 68);

		//======== panel22 ========
		{
			panel22.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
					Font.BOLD, 11)));
			panel22.setLayout(null);

			//---- rdoAnalitico ----
			rdoAnalitico.setText("Anal\u00edtico");
			// Selected before the listener is attached in the next call, so construction does not
			// run configurarData; windowLoad calls it instead.
			rdoAnalitico.setSelected(true);
			rdoAnalitico.setSelectDefault(true);
			// Fires on selection and deselection, calling configurarData each time.
			rdoAnalitico.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAnaliticoItemStateChanged(e);
				}
			});
			panel22.add(rdoAnalitico);
			rdoAnalitico.setBounds(new Rectangle(new Point(8, 18), rdoAnalitico.getPreferredSize()));

			//---- rdoSintetico ----
			rdoSintetico.setText("Sint\u00e9tico");
			// Both radio buttons carry a listener, so one switch can fire an event on each and run
			// configurarData twice; each run works from the current fields and selection, so the
			// final run sets the result.
			rdoSintetico.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoSinteticoItemStateChanged(e);
				}
			});
			panel22.add(rdoSintetico);
			rdoSintetico.setBounds(new Rectangle(new Point(8, 40), rdoSintetico.getPreferredSize()));

			{ // compute preferred size
				// Size depends on the radio buttons' preferred sizes at x 8.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel22.getComponentCount(); i++) {
					Rectangle bounds = panel22.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel22.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel22.setMinimumSize(preferredSize);
				panel22.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel22);
		// Left slot of the bottom row at y 482, the same top edge as panel6.
		panel22.setBounds(1, 482, 99, 68);

		//---- label4 ----
		label4.setText("Saldo Inicial");
		contentPane.add(label4);
		// The label's right edge, 359 + 56 = 415, lines up with the field below it at 309 + 106 =
		// 415.
		label4.setBounds(359, 512, 56, 14);
		contentPane.add(txtSdoInicial);
		txtSdoInicial.setBounds(309, 527, 106, 21);

		//======== pnlTotalizacao ========
		{
			// A one-space title gives the panel a titled frame with no visible caption.
			pnlTotalizacao.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP,new Font("Tahoma", Font.BOLD, 11)));
			pnlTotalizacao.setLayout(null);

			//---- chkDetalharNat ----
			chkDetalharNat.setText("Imprimir detalhamento por natureza");
			pnlTotalizacao.add(chkDetalharNat);
			// Sits at y 1, above the row of Grau buttons at y 21.
			chkDetalharNat.setBounds(6, 1, chkDetalharNat.getPreferredSize().width, 15);

			//---- rdoGrau1 ----
			rdoGrau1.setText("Grau 1");
			pnlTotalizacao.add(rdoGrau1);
			// Grau buttons are 60 px apart, at x 10, 70, 130 and 190, each at its preferred size.
			rdoGrau1.setBounds(new Rectangle(new Point(10, 21), rdoGrau1.getPreferredSize()));

			//---- rdoGrau2 ----
			rdoGrau2.setText("Grau 2");
			pnlTotalizacao.add(rdoGrau2);
			rdoGrau2.setBounds(new Rectangle(new Point(70, 21), rdoGrau2.getPreferredSize()));

			//---- rdoGrau3 ----
			rdoGrau3.setText("Grau 3");
			pnlTotalizacao.add(rdoGrau3);
			rdoGrau3.setBounds(new Rectangle(new Point(130, 21), rdoGrau3.getPreferredSize()));

			//---- rdoGrau4 ----
			rdoGrau4.setText("Grau 4");
			rdoGrau4.setSelectDefault(true);
			rdoGrau4.setSelected(true);
			pnlTotalizacao.add(rdoGrau4);
			// The last Grau button sets the panel's widest edge at 190 plus its preferred width.
			rdoGrau4.setBounds(new Rectangle(new Point(190, 21), rdoGrau4.getPreferredSize()));

			{ // compute preferred size
				// Same calculation over chkDetalharNat and the four Grau buttons.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlTotalizacao.getComponentCount(); i++) {
					Rectangle bounds = pnlTotalizacao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlTotalizacao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlTotalizacao.setMinimumSize(preferredSize);
				pnlTotalizacao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlTotalizacao);
		// Placed at 555, 505, so its bottom edge 505 + 45 = 550 matches that of panel6 and
		// panel22.
		pnlTotalizacao.setBounds(555, 505, 250, 45);

		{ // compute preferred size
			// Runs after every top-level child has bounds: the widest edges are panel3 and panel2
			// at 1 + 988 = 989, the lowest are panel6, panel22 and pnlTotalizacao at 550, so the
			// content pane wants 989 plus the right inset by 550 plus the bottom inset.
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
		// pack sizes the dialog from the content pane's preferred size set just above, so it must
		// follow that block; setLocationRelativeTo comes after pack so the placement uses the
		// final size.
		pack();
		setLocationRelativeTo(getOwner());

		// ---- ButtonGroup ----
		ButtonGroup ButtonGroup1 = new ButtonGroup();
		// ButtonGroup.add keeps the first selected button it receives and clears any later
		// selected one, so the preselections made earlier survive only because each group holds a
		// single preselected button.
		ButtonGroup1.add(rdoVctoReal);
		ButtonGroup1.add(rdoVctoNominal);

		// ---- ButtonGroup ----
		ButtonGroup ButtonGroup2 = new ButtonGroup();
		// Groups the two detail modes; rdoAnalitico, selected earlier, stays the selected one.
		ButtonGroup2.add(rdoAnalitico);
		ButtonGroup2.add(rdoSintetico);
		
		// ---- ButtonGroup ----
		ButtonGroup ButtonGroup3 = new ButtonGroup();
		// Groups the four Grau buttons so at most one is selected; rdoGrau4 was preselected.
		ButtonGroup3.add(rdoGrau1);
		ButtonGroup3.add(rdoGrau2);
		ButtonGroup3.add(rdoGrau3);
		ButtonGroup3.add(rdoGrau4);
		
		// Fetched after layout; nothing else in this class reads it except its getter.
		ab01Dao = RootDAO.factory.getAb01DAO();
		
		txtDtVctoIni.setExibeDefault(true);
		txtDtVctoFin.setExibeDefault(true);
		txtVencidosPag.setExibeDefault(true);
		txtVencidosRec.setExibeDefault(true);
		
		// Each range end is a controller for its record class with the code field bound to the
		// code property and the label to the name property; the same property names reappear as
		// the first part of the column entries handed to configurarButtonList.
		controleAb02IniSdo = new ControleDeNavegacao(Ab02.class);
		controleAb02IniSdo.adicionaComponente(nvgAb02ISdo, "ab02codigo");
		controleAb02IniSdo.adicionaComponente(lblAb02descrISdo, "ab02nome");
		
		controleAb02FinSdo = new ControleDeNavegacao(Ab02.class);
		controleAb02FinSdo.adicionaComponente(nvgAb02FSdo, "ab02codigo");
		controleAb02FinSdo.adicionaComponente(lblAb02descrFSdo, "ab02nome");
		
		// Column entries use the form property;heading, so ab02codigo appears under the heading
		// Código; the two controllers passed last become the initial and final ends behind the
		// getWhereInicialFinal call made in executaImprimir.
		btlAb02Sdo.configurarButtonList(this, "Portadores Financeiros", 
				new String[] {
						"ab02codigo;Código", 
						"ab02nome;Nome" }, 
						controleAb02IniSdo, 
						controleAb02FinSdo);
		
		// Overrides the lookup filter and ignores idNavegacao, returning the same condition for
		// every navigation: rows with ab19grupo = 1 plus the default condition from
		// RootDAO.getWherePadrao for this client server id, joined with AND. The space after the 1
		// keeps the appended condition from running into the number.
		controleAb19IniSdo = new ControleDeNavegacao(Ab19.class){

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
			
		};
		controleAb19IniSdo.adicionaComponente(nvgAb19ISdo, "ab19codigo");
		controleAb19IniSdo.adicionaComponente(lblAb19descrISdo, "ab19descr");
		
		// Same filter as the initial controller; each of the ten Ab19 controllers in this class
		// carries its own copy, so a change to the condition has to be repeated in all of them.
		controleAb19FinSdo = new ControleDeNavegacao(Ab19.class){

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
			
		};
		controleAb19FinSdo.adicionaComponente(nvgAb19FSdo, "ab19codigo");
		controleAb19FinSdo.adicionaComponente(lblAb19descrFSdo, "ab19descr");
		
		// The ButtonList for the (+) range of Saldo Anterior; its where clause is passed to
		// getCashFlowI right before the one from btlAb19SdoExc.
		btlAb19Sdo.configurarButtonList(this, "Operações", new String[] {
				"ab19codigo;Código", 
				"ab19descr;Descrição" }, 
				controleAb19IniSdo, 
				controleAb19FinSdo);
		
		// Controllers for the (-) range of Saldo Anterior, filtered exactly like the (+) range.
		controleAb19IniSdoExc = new ControleDeNavegacao(Ab19.class){

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
			
		};
		controleAb19IniSdoExc.adicionaComponente(nvgAb19ISdoExc, "ab19codigo");
		controleAb19IniSdoExc.adicionaComponente(lblAb19descrISdoExc, "ab19descr");
		
		controleAb19FinSdoExc = new ControleDeNavegacao(Ab19.class){

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
			
		};
		controleAb19FinSdoExc.adicionaComponente(nvgAb19FSdoExc, "ab19codigo");
		controleAb19FinSdoExc.adicionaComponente(lblAb19descrFSdoExc, "ab19descr");
		
		// Same title and columns as btlAb19Sdo; the two ButtonLists are told apart only by the
		// controllers they hold.
		btlAb19SdoExc.configurarButtonList(this, "Operações", new String[] {
				"ab19codigo;Código", 
				"ab19descr;Descrição" }, 
				controleAb19IniSdoExc, 
				controleAb19FinSdoExc);
		
		// Ab15 and Da10 controllers use the base class without overriding getWhereNavegacao,
		// unlike the Ab19 ones.
		controleAb15IniSdo = new ControleDeNavegacao(Ab15.class);
		controleAb15IniSdo.adicionaComponente(nvgAb15ISdo, "ab15codigo");
		controleAb15IniSdo.adicionaComponente(lblAb15DescrISdo, "ab15nome");
		
		controleAb15FinSdo = new ControleDeNavegacao(Ab15.class);
		controleAb15FinSdo.adicionaComponente(nvgAb15FSdo, "ab15codigo");
		controleAb15FinSdo.adicionaComponente(lblAb15DescrFSdo, "ab15nome");
		
		btlAb15Sdo.configurarButtonList(this, "Tipos de Documentos", new String[] {
				"ab15codigo;Código", 
				"ab15nome;Nome" }, 
				controleAb15IniSdo, 
				controleAb15FinSdo);
		
		// Da10 controllers bind the code field to da10codigo and the label to da10nome.
		controleDa10IniSdo = new ControleDeNavegacao(Da10.class);
		controleDa10IniSdo.adicionaComponente(nvgDa10codigoIniSdo, "da10codigo");
		controleDa10IniSdo.adicionaComponente(lblDa10nomeIniSdo, "da10nome");
		
		controleDa10FinSdo = new ControleDeNavegacao(Da10.class);
		controleDa10FinSdo.adicionaComponente(nvgDa10codigoFinSdo, "da10codigo");
		controleDa10FinSdo.adicionaComponente(lblDa10nomeFinSdo, "da10nome");
		
		btlDa10Sdo.configurarButtonList(this, "Contas Correntes", new String[] {
				"da10codigo;Código", 
				"da10nome;Nome" }, 
				controleDa10IniSdo, 
				controleDa10FinSdo);
		
		// The Pagamento controllers repeat the Saldo Anterior setup, except that there is no Exc
		// range.
		controleAb02IniPag = new ControleDeNavegacao(Ab02.class);
		controleAb02IniPag.adicionaComponente(nvgAb02IPag, "ab02codigo");
		controleAb02IniPag.adicionaComponente(lblAb02descrIPag, "ab02nome");
		
		controleAb02FinPag = new ControleDeNavegacao(Ab02.class);
		controleAb02FinPag.adicionaComponente(nvgAb02FPag, "ab02codigo");
		controleAb02FinPag.adicionaComponente(lblAb02descrFPag, "ab02nome");
		
		btlAb02Pag.configurarButtonList(this, "Portadores Financeiros", 
				new String[] {
						"ab02codigo;Código", 
						"ab02nome;Nome" }, 
						controleAb02IniPag, 
						controleAb02FinPag);
		
		// Pagamento copy of the Ab19 filter.
		controleAb19IniPag = new ControleDeNavegacao(Ab19.class){

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
			
		};
		controleAb19IniPag.adicionaComponente(nvgAb19IPag, "ab19codigo");
		controleAb19IniPag.adicionaComponente(lblAb19descrIPag, "ab19descr");
		
		controleAb19FinPag = new ControleDeNavegacao(Ab19.class){

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
			
		};
		controleAb19FinPag.adicionaComponente(nvgAb19FPag, "ab19codigo");
		controleAb19FinPag.adicionaComponente(lblAb19descrFPag, "ab19descr");
		
		// The single Ab19 ButtonList of Pagamento, passed to getCashFlowI just before chkJMEDPag.
		btlAb19Pag.configurarButtonList(this, "Operações", new String[] {
				"ab19codigo;Código", 
				"ab19descr;Descrição" }, 
				controleAb19IniPag, 
				controleAb19FinPag);
		
		// Pagamento Ab15 controllers with the default lookup.
		controleAb15IniPag = new ControleDeNavegacao(Ab15.class);
		controleAb15IniPag.adicionaComponente(nvgAb15IPag, "ab15codigo");
		controleAb15IniPag.adicionaComponente(lblAb15DescrIPag, "ab15nome");
		
		controleAb15FinPag = new ControleDeNavegacao(Ab15.class);
		controleAb15FinPag.adicionaComponente(nvgAb15FPag, "ab15codigo");
		controleAb15FinPag.adicionaComponente(lblAb15DescrFPag, "ab15nome");
		
		btlAb15Pag.configurarButtonList(this, "Tipos de Documentos", new String[] {
				"ab15codigo;Código", 
				"ab15nome;Nome" }, 
				controleAb15IniPag, 
				controleAb15FinPag);
		
		// Pagamento Da10 controllers, bound to the fields in pnlControleDa12.
		controleDa10IniPag = new ControleDeNavegacao(Da10.class);
		controleDa10IniPag.adicionaComponente(nvgDa10codigoIniPag, "da10codigo");
		controleDa10IniPag.adicionaComponente(lblDa10nomeIniPag, "da10nome");
		
		controleDa10FinPag = new ControleDeNavegacao(Da10.class);
		controleDa10FinPag.adicionaComponente(nvgDa10codigoFinPag, "da10codigo");
		controleDa10FinPag.adicionaComponente(lblDa10nomeFinPag, "da10nome");
		
		btlDa10Pag.configurarButtonList(this, "Contas Correntes", new String[] {
				"da10codigo;Código", 
				"da10nome;Nome" }, 
				controleDa10IniPag, 
				controleDa10FinPag);
		
		// Recebimento controllers, with the same structure as Saldo Anterior, including an Exc
		// range.
		controleAb02IniRec = new ControleDeNavegacao(Ab02.class);
		controleAb02IniRec.adicionaComponente(nvgAb02IRec, "ab02codigo");
		controleAb02IniRec.adicionaComponente(lblAb02descrIRec, "ab02nome");
		
		controleAb02FinRec = new ControleDeNavegacao(Ab02.class);
		controleAb02FinRec.adicionaComponente(nvgAb02FRec, "ab02codigo");
		controleAb02FinRec.adicionaComponente(lblAb02descrFRec, "ab02nome");
		
		btlAb02Rec.configurarButtonList(this, "Portadores Financeiros", 
				new String[] {
						"ab02codigo;Código", 
						"ab02nome;Nome" }, 
						controleAb02IniRec, 
						controleAb02FinRec);
		
		// Recebimento copy of the Ab19 filter for the (+) range.
		controleAb19IniRec = new ControleDeNavegacao(Ab19.class){

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
			
		};
		controleAb19IniRec.adicionaComponente(nvgAb19IRec, "ab19codigo");
		controleAb19IniRec.adicionaComponente(lblAb19descrIRec, "ab19descr");
		
		controleAb19FinRec = new ControleDeNavegacao(Ab19.class){

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
			
		};
		controleAb19FinRec.adicionaComponente(nvgAb19FRec, "ab19codigo");
		controleAb19FinRec.adicionaComponente(lblAb19descrFRec, "ab19descr");
		
		btlAb19Rec.configurarButtonList(this, "Operações", new String[] {
				"ab19codigo;Código", 
				"ab19descr;Descrição" }, 
				controleAb19IniRec, 
				controleAb19FinRec);
		
		// Recebimento controllers for the (-) range, filtered like every other Ab19 controller.
		controleAb19IniRecExc = new ControleDeNavegacao(Ab19.class){

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
			
		};
		controleAb19IniRecExc.adicionaComponente(nvgAb19IRecExc, "ab19codigo");
		controleAb19IniRecExc.adicionaComponente(lblAb19descrIRecExc, "ab19descr");
		
		controleAb19FinRecExc = new ControleDeNavegacao(Ab19.class){

			@Override
			public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
			
		};
		controleAb19FinRecExc.adicionaComponente(nvgAb19FRecExc, "ab19codigo");
		controleAb19FinRecExc.adicionaComponente(lblAb19descrFRecExc, "ab19descr");
		
		btlAb19RecExc.configurarButtonList(this, "Operações", new String[] {
				"ab19codigo;Código", 
				"ab19descr;Descrição" }, 
				controleAb19IniRecExc, 
				controleAb19FinRecExc);
		
		// Recebimento Ab15 controllers with the default lookup.
		controleAb15IniRec = new ControleDeNavegacao(Ab15.class);
		controleAb15IniRec.adicionaComponente(nvgAb15IRec, "ab15codigo");
		controleAb15IniRec.adicionaComponente(lblAb15DescrIRec, "ab15nome");
		
		controleAb15FinRec = new ControleDeNavegacao(Ab15.class);
		controleAb15FinRec.adicionaComponente(nvgAb15FRec, "ab15codigo");
		controleAb15FinRec.adicionaComponente(lblAb15DescrFRec, "ab15nome");
		
		btlAb15Rec.configurarButtonList(this, "Tipos de Documentos", new String[] {
				"ab15codigo;Código", 
				"ab15nome;Nome" }, 
				controleAb15IniRec, 
				controleAb15FinRec);
		
		// Recebimento Da10 controllers, bound to the fields in pnlControleDa11.
		controleDa10IniRec = new ControleDeNavegacao(Da10.class);
		controleDa10IniRec.adicionaComponente(nvgDa10codigoIniRec, "da10codigo");
		controleDa10IniRec.adicionaComponente(lblDa10nomeIniRec, "da10nome");
		
		controleDa10FinRec = new ControleDeNavegacao(Da10.class);
		controleDa10FinRec.adicionaComponente(nvgDa10codigoFinRec, "da10codigo");
		controleDa10FinRec.adicionaComponente(lblDa10nomeFinRec, "da10nome");
		
		btlDa10Rec.configurarButtonList(this, "Contas Correntes", new String[] {
				"da10codigo;Código", 
				"da10nome;Nome" }, 
				controleDa10IniRec, 
				controleDa10FinRec);
		// The initial focus goes to the first Saldo Anterior field, the same field that heads the
		// focus order below.
		super.setComponenteFocoInicial(nvgDa10codigoIniSdo);
		// Focus walks the Saldo Anterior group row by row, then the cutoff dates, the Recebimento
		// and Pagamento groups in the same pattern, and finally the bottom row; the ButtonLists
		// and labels are not part of this order.
		super.setFocusOrder(nvgDa10codigoIniSdo, nvgDa10codigoFinSdo, 
							nvgAb15ISdo, nvgAb15FSdo, 
							nvgAb02ISdo, nvgAb02FSdo, 
							nvgAb19ISdo, nvgAb19FSdo, 
							nvgAb19ISdoExc, nvgAb19FSdoExc, 
							chkConsLimiteSdo, chkPedCpraSdo, chkPedVdaSdo, chkPrevisaoRecSdo, chkPrevisaoPagSdo, chkDocumentosRecSdo, chkDocumentosPagSdo, chkJMEDSdo, 
							txtVencidosRec, txtVencidosPag, 
							nvgDa10codigoIniRec, nvgDa10codigoFinRec, 
							nvgAb15IRec, nvgAb15FRec, 
							nvgAb02IRec, nvgAb02FRec, 
							nvgAb19IRec, nvgAb19FRec, 
							nvgAb19IRecExc, nvgAb19FRecExc, 
							chkConsPedidosRec, chkPrevisaoRec, chkTesourariaRec, chkConsDocumentosRec, chkJMEDRec, 
							nvgDa10codigoIniPag, nvgDa10codigoFinPag, 
							nvgAb15IPag, nvgAb15FPag, 
							nvgAb02IPag, nvgAb02FPag, 
							nvgAb19IPag, nvgAb19FPag, 
							chkConsPedidosPag, chkPrevisaoPag, chkTesourariaPag, chkConsDocumentosPag, chkJMEDPag, 
							rdoAnalitico, rdoSintetico, 
							txtDtVctoIni, txtDtVctoFin, 
							rdoVctoReal, rdoVctoNominal, 
							txtSdoInicial, 
							chkDetalharNat, rdoGrau1, rdoGrau2, rdoGrau3, rdoGrau4);
	}

	/**
	 * Runs after initComponents: pairs each initial controller with its final one, then gives the
	 * two Exc pairs a null object id, and finally brings the period and cutoff fields into line
	 * with the current radio and checkbox states.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleDa10IniSdo, controleDa10FinSdo);
		ControleDeNavegacao.inicialFinal(controleAb02IniSdo, controleAb02FinSdo);
		ControleDeNavegacao.inicialFinal(controleAb19IniSdo, controleAb19FinSdo);
		ControleDeNavegacao.inicialFinal(controleAb15IniSdo, controleAb15FinSdo);
		ControleDeNavegacao.inicialFinal(controleAb19IniSdoExc, controleAb19FinSdoExc);
		
		// Comes after inicialFinal for this pair, so whatever inicialFinal set, the last call on
		// these two controllers is setObjetoIdTextFieldNavegacao(null).
		controleAb19IniSdoExc.setObjetoIdTextFieldNavegacao(null);
		controleAb19FinSdoExc.setObjetoIdTextFieldNavegacao(null);
		
		// Recebimento pairs follow the Saldo Anterior pattern, including the Exc pair and its null
		// object id.
		ControleDeNavegacao.inicialFinal(controleDa10IniRec, controleDa10FinRec);
		ControleDeNavegacao.inicialFinal(controleAb02IniRec, controleAb02FinRec);
		ControleDeNavegacao.inicialFinal(controleAb19IniRec, controleAb19FinRec);
		ControleDeNavegacao.inicialFinal(controleAb15IniRec, controleAb15FinRec);
		ControleDeNavegacao.inicialFinal(controleAb19IniRecExc, controleAb19FinRecExc);
		
		controleAb19IniRecExc.setObjetoIdTextFieldNavegacao(null);
		controleAb19FinRecExc.setObjetoIdTextFieldNavegacao(null);
		
		// Pagamento has four pairs and no Exc pair, so no null object id is set here.
		ControleDeNavegacao.inicialFinal(controleDa10IniPag, controleDa10FinPag);
		ControleDeNavegacao.inicialFinal(controleAb02IniPag, controleAb02FinPag);
		ControleDeNavegacao.inicialFinal(controleAb19IniPag, controleAb19FinPag);
		ControleDeNavegacao.inicialFinal(controleAb15IniPag, controleAb15FinPag);
		
		// configurarData is the only place sdf is assigned, so it must run before any print;
		// configurarVctoSdo then disables the cutoff fields, since both document checkboxes start
		// clear.
		configurarData();
		configurarVctoSdo();
	}

	/**
	 * Adds report parameters, then runs getCashFlowI on a MultitecSwingThread with every widget
	 * value in a fixed positional order and stores the result in print. The argument order must
	 * match the business method exactly, since many neighbours share a type and a swap would
	 * compile.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		
		// Title comes from the report name field, which the constructor fills with Cash Flow I.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Built from the raw field text, so in synthetic mode the period shows two month and year
		// values instead of full dates.
		super.addParametro("PERIODO", "Período: " + txtDtVctoIni.getText() + " à " + txtDtVctoFin.getText());
		
		// Twelve keys are seeded with zero here, so each one is present in the map that
		// getParametros passes as the last argument to getCashFlowI.
		super.addParametro("SDO_INI_CONTAS", new Decimal(0));
		super.addParametro("SDOINICONTAS", new Decimal(0));
		super.addParametro("TESOURARIA", new Decimal(0));
		super.addParametro("LIMITE", new Decimal(0));
		super.addParametro("ARECEBER", new Decimal(0));
		super.addParametro("ARECEBEREXCLUIR", new Decimal(0));
		super.addParametro("PREVARECEBER", new Decimal(0));
		super.addParametro("APAGAR", new Decimal(0));
		super.addParametro("PREVAPAGAR", new Decimal(0));
		super.addParametro("PEDCPRA", new Decimal(0));
		super.addParametro("PEDVDA", new Decimal(0));
		super.addParametro("LIQ_TOTAL", new Decimal(0));
		
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				
				SCF2601BO scf2601BO = ProcessoMultitec.factory.getSCF2601BO();
				// Gives the business object this thread's control object before the long call
				// starts.
				scf2601BO.setControleThread(getControleThread());
				
				// Arguments run in blocks: period, starting balance, mode, sdf and date kind; then
				// Saldo Anterior ranges, checkboxes and cutoff dates; then Recebimento; then
				// Pagamento; then totalling. The Grau value nests ternaries: Grau 3 selected gives
				// 3, and any case with none of Grau 1 to 3 selected falls through to 4.
				print = scf2601BO.getCashFlowI(
						txtDtVctoIni.getValorDate(),
						txtDtVctoFin.getValorDate(),
						txtSdoInicial.getValorDecimal(),
						rdoAnalitico.isSelected(),
						sdf,
						rdoVctoReal.isSelected(),
						btlDa10Sdo.getWhereInicialFinal(),
						btlAb15Sdo.getWhereInicialFinal(),
						btlAb02Sdo.getWhereInicialFinal(),
						btlAb19Sdo.getWhereInicialFinal(),
						btlAb19SdoExc.getWhereInicialFinal(),
						chkConsLimiteSdo.isSelected(),
						chkJMEDSdo.isSelected(),
						chkPrevisaoRecSdo.isSelected(),
						chkPrevisaoPagSdo.isSelected(),
						chkDocumentosRecSdo.isSelected(),
						chkDocumentosPagSdo.isSelected(),
						chkPedCpraSdo.isSelected(),
						chkPedVdaSdo.isSelected(),
						txtVencidosRec.getValorDate(),
						txtVencidosPag.getValorDate(),
						chkTesourariaRec.isSelected(),
						chkConsPedidosRec.isSelected(),
						chkConsDocumentosRec.isSelected(),
						btlDa10Rec.getWhereInicialFinal(),
						chkPrevisaoRec.isSelected(),
						btlAb15Rec.getWhereInicialFinal(),
						btlAb02Rec.getWhereInicialFinal(),
						btlAb19Rec.getWhereInicialFinal(),
						btlAb19RecExc.getWhereInicialFinal(),
						chkJMEDRec.isSelected(),
						chkTesourariaPag.isSelected(),
						chkConsPedidosPag.isSelected(),
						chkConsDocumentosPag.isSelected(),
						btlDa10Pag.getWhereInicialFinal(),
						chkPrevisaoPag.isSelected(),
						btlAb15Pag.getWhereInicialFinal(),
						btlAb02Pag.getWhereInicialFinal(),
						btlAb19Pag.getWhereInicialFinal(),
						chkJMEDPag.isSelected(),
						chkDetalharNat.isSelected(),
						rdoGrau1.isSelected() ? 1 : rdoGrau2.isSelected() ? 2 : rdoGrau3.isSelected() ? 3 : 4,
						getParametros());
				
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Ignores the event and re-evaluates both cutoff fields, whatever the new checkbox state.
	 */
	private void chkDocumentosRecSdoItemStateChanged(ItemEvent e) {
		configurarVctoSdo();
	}
	
	/**
	 * Same delegation as the receiving-side handler.
	 */
	private void chkDocumentosPagSdoItemStateChanged(ItemEvent e) {
		configurarVctoSdo();
	}
	
	/**
	 * Keeps each cutoff field enabled only while its document checkbox is ticked. Clearing a box
	 * puts 01/01/1900 back into the field, so a date typed earlier does not reach getCashFlowI
	 * once the box is cleared.
	 */
	private void configurarVctoSdo(){
		txtVencidosRec.setHabilitado(chkDocumentosRecSdo.isSelected());
		if(!chkDocumentosRecSdo.isSelected()){
			txtVencidosRec.setText("01/01/1900");
		}
		
		txtVencidosPag.setHabilitado(chkDocumentosPagSdo.isSelected());
		// The paying side follows the same rule independently, so the two boxes can be in
		// different states.
		if(!chkDocumentosPagSdo.isSelected()){
			txtVencidosPag.setText("01/01/1900");
		}
	}
	
	/**
	 * Delegates to configurarData regardless of whether the button was selected or deselected.
	 */
	private void rdoAnaliticoItemStateChanged(ItemEvent e) {
		configurarData();
	}
	
	/**
	 * Same delegation as the analytic handler; either event recomputes from the current selection.
	 */
	private void rdoSinteticoItemStateChanged(ItemEvent e) {
		configurarData();
	}
	
	/**
	 * Rewrites the period fields and sdf for the selected mode, starting from the dates currently
	 * in the fields. Analytic mode widens the period to whole months; synthetic mode leaves the
	 * dates as they are and only changes the pattern and formatter. Running it again with the same
	 * selection gives the same fields.
	 */
	private void configurarData(){
		Calendar calendarioIni = new GregorianCalendar();
		// Reads the dates currently in the fields, so a switch of mode keeps the user's period as
		// the starting point.
		calendarioIni.setTime(txtDtVctoIni.getValorDate());
		
		Calendar calendarioFim = new GregorianCalendar();
		calendarioFim.setTime(txtDtVctoFin.getValorDate());
		
		// Analytic example: a start on the 17th becomes the 1st of that month, and an end on the
		// 5th becomes the last day of its own month.
		if(rdoAnalitico.isSelected()){
			calendarioIni.set(Calendar.DAY_OF_MONTH, 1);
			// getActualMaximum uses the end date's own month, giving 28, 29, 30 or 31; February of
			// a leap year yields 29.
			calendarioFim.set(Calendar.DAY_OF_MONTH, calendarioFim.getActualMaximum(Calendar.DATE));
			
			// pattern 0: dd/MM/yyyy
			txtDtVctoIni.setPattern(0);
			txtDtVctoFin.setPattern(0);
			
			txtDtVctoIni.setValor(calendarioIni.getTime());
			txtDtVctoFin.setValor(calendarioFim.getTime());
			
			// A new formatter replaces the old one, so any reference taken earlier keeps the
			// previous pattern.
			sdf = new SimpleDateFormat("dd/MM/yyyy");
		}else{
			// pattern 2: MM/yyyy
			txtDtVctoIni.setPattern(2);
			txtDtVctoFin.setPattern(2);
			
			// The dates go back without moving the day; only the display pattern and sdf change.
			txtDtVctoIni.setValor(calendarioIni.getTime());
			txtDtVctoFin.setValor(calendarioFim.getTime());
			
			// Month and year formatter used by getCashFlowI while synthetic mode is selected.
			sdf = new SimpleDateFormat("MM/yyyy");
		}
	}
	
	//Métodos Get
	public Panel getPanel3() {
		// These getters return the live components, controllers, DAO and formatter held by this
		// dialog, so callers act on the same objects the dialog reads when printing.
		return panel3;
	}
	
	public Panel getPnlControleDa10() {
		return pnlControleDa10;
	}
	
	public Label getLabelDa10codigoIni() {
		return labelDa10codigoIni;
	}
	
	public TextFieldNavegacao getNvgDa10codigoIniSdo() {
		return nvgDa10codigoIniSdo;
	}
	
	public Label getLblDa10nomeIniSdo() {
		return lblDa10nomeIniSdo;
	}
	
	public Label getLabelDa10codigoFin() {
		return labelDa10codigoFin;
	}
	
	public Panel getPnlTotalizacao() {
		return pnlTotalizacao;
	}
	
	/**
	 * The first selected Grau button in the order 1, 2, 3 decides the totalling level passed when
	 * printing.
	 */
	public RadioButton getRdoGrau1() {
		return rdoGrau1;
	}
	
	public RadioButton getRdoGrau2() {
		return rdoGrau2;
	}
	
	public RadioButton getRdoGrau3() {
		return rdoGrau3;
	}
	
	public RadioButton getRdoGrau4() {
		return rdoGrau4;
	}
	
	public TextFieldNavegacao getNvgDa10codigoFinSdo() {
		return nvgDa10codigoFinSdo;
	}
	
	public Label getLblDa10nomeFinSdo() {
		return lblDa10nomeFinSdo;
	}
	
	public ButtonList getBtlDa10Sdo() {
		return btlDa10Sdo;
	}
	
	public Panel getPnlControleDa02port2() {
		return pnlControleDa02port2;
	}
	
	public Label getLabelDa02port2() {
		return labelDa02port2;
	}
	
	public TextFieldNavegacao getNvgAb02ISdo() {
		return nvgAb02ISdo;
	}
	
	public Label getLblAb02descrISdo() {
		return lblAb02descrISdo;
	}
	
	public Label getLabelDa02port3() {
		return labelDa02port3;
	}
	
	public TextFieldNavegacao getNvgAb02FSdo() {
		return nvgAb02FSdo;
	}
	
	public Label getLblAb02descrFSdo() {
		return lblAb02descrFSdo;
	}
	
	public ButtonList getBtlAb02Sdo() {
		return btlAb02Sdo;
	}
	
	public Panel getPanel9() {
		return panel9;
	}
	
	public TextFieldNavegacao getNvgAb15ISdo() {
		return nvgAb15ISdo;
	}
	
	public Label getLblAb15DescrISdo() {
		return lblAb15DescrISdo;
	}
	
	public ButtonList getBtlAb15Sdo() {
		return btlAb15Sdo;
	}
	
	public TextFieldNavegacao getNvgAb15FSdo() {
		return nvgAb15FSdo;
	}
	
	public Label getLblAb15DescrFSdo() {
		return lblAb15DescrFSdo;
	}
	
	public Label getLabel2() {
		return label2;
	}
	
	public Label getLabel3() {
		return label3;
	}
	
	public Panel getPnlControleDa02port3() {
		return pnlControleDa02port3;
	}
	
	public Label getLabelDa02oper3() {
		return labelDa02oper3;
	}
	
	public TextFieldNavegacao getNvgAb19FSdo() {
		return nvgAb19FSdo;
	}
	
	public Label getLblAb19descrFSdo() {
		return lblAb19descrFSdo;
	}
	
	public Label getLabelDa02oper2() {
		return labelDa02oper2;
	}
	
	public TextFieldNavegacao getNvgAb19ISdo() {
		return nvgAb19ISdo;
	}
	
	public Label getLblAb19descrISdo() {
		return lblAb19descrISdo;
	}
	
	public ButtonList getBtlAb19Sdo() {
		return btlAb19Sdo;
	}
	
	public Panel getPanel1() {
		return panel1;
	}
	
	public CheckBox getChkConsLimiteSdo() {
		return chkConsLimiteSdo;
	}
	
	public CheckBox getChkPrevisaoRecSdo() {
		return chkPrevisaoRecSdo;
	}
	
	public CheckBox getChkDocumentosRecSdo() {
		return chkDocumentosRecSdo;
	}
	
	public CheckBox getChkPrevisaoPagSdo() {
		return chkPrevisaoPagSdo;
	}
	
	public CheckBox getChkDocumentosPagSdo() {
		return chkDocumentosPagSdo;
	}
	
	public CheckBox getChkJMEDSdo() {
		return chkJMEDSdo;
	}
	
	public CheckBox getChkPedCpraSdo() {
		return chkPedCpraSdo;
	}
	
	public CheckBox getChkPedVdaSdo() {
		return chkPedVdaSdo;
	}
	
	public Panel getPnlControleDa02port9() {
		return pnlControleDa02port9;
	}
	
	public Label getLabelDa02oper10() {
		return labelDa02oper10;
	}
	
	public TextFieldNavegacao getNvgAb19FSdoExc() {
		return nvgAb19FSdoExc;
	}
	
	public Label getLblAb19descrFSdoExc() {
		return lblAb19descrFSdoExc;
	}
	
	public Label getLabelDa02oper11() {
		return labelDa02oper11;
	}
	
	public TextFieldNavegacao getNvgAb19ISdoExc() {
		return nvgAb19ISdoExc;
	}
	
	public Label getLblAb19descrISdoExc() {
		return lblAb19descrISdoExc;
	}
	
	public ButtonList getBtlAb19SdoExc() {
		return btlAb19SdoExc;
	}
	
	public Panel getPanel4() {
		return panel4;
	}
	
	/**
	 * While chkDocumentosRecSdo is clear, this field is disabled and holds 01/01/1900.
	 */
	public TextFieldData getTxtVencidosRec() {
		return txtVencidosRec;
	}
	
	public TextFieldData getTxtVencidosPag() {
		return txtVencidosPag;
	}
	
	public Label getLabel6() {
		return label6;
	}
	
	public Label getLabel5() {
		return label5;
	}
	
	public Panel getPanel2() {
		return panel2;
	}
	
	public Panel getPnlControleDa11() {
		return pnlControleDa11;
	}
	
	public Label getLabelDa10codigoIni2() {
		return labelDa10codigoIni2;
	}
	
	public TextFieldNavegacao getNvgDa10codigoIniRec() {
		return nvgDa10codigoIniRec;
	}
	
	public Label getLblDa10nomeIniRec() {
		return lblDa10nomeIniRec;
	}
	
	public Label getLabelDa10codigoFin2() {
		return labelDa10codigoFin2;
	}
	
	public TextFieldNavegacao getNvgDa10codigoFinRec() {
		return nvgDa10codigoFinRec;
	}
	
	public Label getLblDa10nomeFinRec() {
		return lblDa10nomeFinRec;
	}
	
	public ButtonList getBtlDa10Rec() {
		return btlDa10Rec;
	}
	
	public Panel getPanel24() {
		return panel24;
	}
	
	public TextFieldNavegacao getNvgAb15IRec() {
		return nvgAb15IRec;
	}
	
	public Label getLblAb15DescrIRec() {
		return lblAb15DescrIRec;
	}
	
	public ButtonList getBtlAb15Rec() {
		return btlAb15Rec;
	}
	
	public TextFieldNavegacao getNvgAb15FRec() {
		return nvgAb15FRec;
	}
	
	public Label getLblAb15DescrFRec() {
		return lblAb15DescrFRec;
	}
	
	public Label getLabel12() {
		return label12;
	}
	
	public Label getLabel13() {
		return label13;
	}
	
	public Panel getPanel23() {
		return panel23;
	}
	
	public CheckBox getChkConsPedidosRec() {
		return chkConsPedidosRec;
	}
	
	public CheckBox getChkTesourariaRec() {
		return chkTesourariaRec;
	}
	
	public CheckBox getChkPrevisaoRec() {
		return chkPrevisaoRec;
	}
	
	public CheckBox getChkJMEDRec() {
		return chkJMEDRec;
	}
	
	public CheckBox getChkConsDocumentosRec() {
		return chkConsDocumentosRec;
	}
	
	public Panel getPnlControleDa02port5() {
		return pnlControleDa02port5;
	}
	
	public Label getLabelDa02oper4() {
		return labelDa02oper4;
	}
	
	public TextFieldNavegacao getNvgAb19FRec() {
		return nvgAb19FRec;
	}
	
	public Label getLblAb19descrFRec() {
		return lblAb19descrFRec;
	}
	
	public Label getLabelDa02oper5() {
		return labelDa02oper5;
	}
	
	public TextFieldNavegacao getNvgAb19IRec() {
		return nvgAb19IRec;
	}
	
	public Label getLblAb19descrIRec() {
		return lblAb19descrIRec;
	}
	
	public ButtonList getBtlAb19Rec() {
		return btlAb19Rec;
	}
	
	public Panel getPnlControleDa02port4() {
		return pnlControleDa02port4;
	}
	
	public Label getLabelDa02port4() {
		return labelDa02port4;
	}
	
	public TextFieldNavegacao getNvgAb02IRec() {
		return nvgAb02IRec;
	}
	
	public Label getLblAb02descrIRec() {
		return lblAb02descrIRec;
	}
	
	public Label getLabelDa02port5() {
		return labelDa02port5;
	}
	
	public TextFieldNavegacao getNvgAb02FRec() {
		return nvgAb02FRec;
	}
	
	public Label getLblAb02descrFRec() {
		return lblAb02descrFRec;
	}
	
	public ButtonList getBtlAb02Rec() {
		return btlAb02Rec;
	}
	
	public Panel getPnlControleDa02port8() {
		return pnlControleDa02port8;
	}
	
	public Label getLabelDa02oper8() {
		return labelDa02oper8;
	}
	
	public TextFieldNavegacao getNvgAb19FRecExc() {
		return nvgAb19FRecExc;
	}
	
	public Label getLblAb19descrFRecExc() {
		return lblAb19descrFRecExc;
	}
	
	public Label getLabelDa02oper9() {
		return labelDa02oper9;
	}
	
	public TextFieldNavegacao getNvgAb19IRecExc() {
		return nvgAb19IRecExc;
	}
	
	public Label getLblAb19descrIRecExc() {
		return lblAb19descrIRecExc;
	}
	
	public ButtonList getBtlAb19RecExc() {
		return btlAb19RecExc;
	}
	
	public Panel getPanel5() {
		return panel5;
	}
	
	public Panel getPnlControleDa12() {
		return pnlControleDa12;
	}
	
	public Label getLabelDa10codigoIni3() {
		return labelDa10codigoIni3;
	}
	
	public TextFieldNavegacao getNvgDa10codigoIniPag() {
		return nvgDa10codigoIniPag;
	}
	
	public Label getLblDa10nomeIniPag() {
		return lblDa10nomeIniPag;
	}
	
	public Label getLabelDa10codigoFin3() {
		return labelDa10codigoFin3;
	}
	
	public TextFieldNavegacao getNvgDa10codigoFinPag() {
		return nvgDa10codigoFinPag;
	}
	
	public Label getLblDa10nomeFinPag() {
		return lblDa10nomeFinPag;
	}
	
	public ButtonList getBtlDa10Pag() {
		return btlDa10Pag;
	}
	
	public Panel getPnlControleDa02port6() {
		return pnlControleDa02port6;
	}
	
	public Label getLabelDa02port6() {
		return labelDa02port6;
	}
	
	public TextFieldNavegacao getNvgAb02IPag() {
		return nvgAb02IPag;
	}
	
	public Label getLblAb02descrIPag() {
		return lblAb02descrIPag;
	}
	
	public Label getLabelDa02port7() {
		return labelDa02port7;
	}
	
	public TextFieldNavegacao getNvgAb02FPag() {
		return nvgAb02FPag;
	}
	
	public Label getLblAb02descrFPag() {
		return lblAb02descrFPag;
	}
	
	public ButtonList getBtlAb02Pag() {
		return btlAb02Pag;
	}
	
	public Panel getPnlControleDa02port7() {
		return pnlControleDa02port7;
	}
	
	public Label getLabelDa02oper6() {
		return labelDa02oper6;
	}
	
	public TextFieldNavegacao getNvgAb19FPag() {
		return nvgAb19FPag;
	}
	
	public Label getLblAb19descrFPag() {
		return lblAb19descrFPag;
	}
	
	public Label getLabelDa02oper7() {
		return labelDa02oper7;
	}
	
	public TextFieldNavegacao getNvgAb19IPag() {
		return nvgAb19IPag;
	}
	
	public Label getLblAb19descrIPag() {
		return lblAb19descrIPag;
	}
	
	public ButtonList getBtlAb19Pag() {
		return btlAb19Pag;
	}
	
	public Panel getPanel26() {
		return panel26;
	}
	
	public TextFieldNavegacao getNvgAb15IPag() {
		return nvgAb15IPag;
	}
	
	public Label getLblAb15DescrIPag() {
		return lblAb15DescrIPag;
	}
	
	public ButtonList getBtlAb15Pag() {
		return btlAb15Pag;
	}
	
	public TextFieldNavegacao getNvgAb15FPag() {
		return nvgAb15FPag;
	}
	
	public Label getLblAb15DescrFPag() {
		return lblAb15DescrFPag;
	}
	
	public Label getLabel14() {
		return label14;
	}
	
	public Label getLabel15() {
		return label15;
	}
	
	public Panel getPanel25() {
		return panel25;
	}
	
	public CheckBox getChkConsPedidosPag() {
		return chkConsPedidosPag;
	}
	
	public CheckBox getChkPrevisaoPag() {
		return chkPrevisaoPag;
	}
	
	public CheckBox getChkTesourariaPag() {
		return chkTesourariaPag;
	}
	
	public CheckBox getChkJMEDPag() {
		return chkJMEDPag;
	}
	
	public CheckBox getChkConsDocumentosPag() {
		return chkConsDocumentosPag;
	}
	
	public Panel getPanel6() {
		return panel6;
	}
	
	public RadioButton getRdoVctoReal() {
		return rdoVctoReal;
	}
	
	public RadioButton getRdoVctoNominal() {
		return rdoVctoNominal;
	}
	
	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}
	
	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}
	
	/**
	 * Its value may have been moved to the last day of its month by configurarData.
	 */
	public TextFieldData getTxtDtVctoFin() {
		return txtDtVctoFin;
	}
	
	/**
	 * Its value may have been moved to the first day of its month by configurarData.
	 */
	public TextFieldData getTxtDtVctoIni() {
		return txtDtVctoIni;
	}
	
	public Panel getPanel22() {
		return panel22;
	}
	
	/**
	 * Its state picks both the display pattern of the period fields and the pattern of sdf.
	 */
	public RadioButton getRdoAnalitico() {
		return rdoAnalitico;
	}
	
	public RadioButton getRdoSintetico() {
		return rdoSintetico;
	}
	
	public Label getLabel4() {
		return label4;
	}
	
	public TextFieldDecimal getTxtSdoInicial() {
		return txtSdoInicial;
	}

	/**
	 * Assigned near the end of initComponents, which the constructor runs.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public CheckBox getChkDetalharNat() {
		return chkDetalharNat;
	}

	public ControleDeNavegacao getControleAb02IniSdo() {
		return controleAb02IniSdo;
	}

	public ControleDeNavegacao getControleAb02FinSdo() {
		return controleAb02FinSdo;
	}

	/**
	 * The Ab19 controllers are anonymous subclasses that restrict lookups to ab19grupo = 1.
	 */
	public ControleDeNavegacao getControleAb19IniSdo() {
		return controleAb19IniSdo;
	}

	public ControleDeNavegacao getControleAb19FinSdo() {
		return controleAb19FinSdo;
	}

	/**
	 * After windowLoad, the Exc controllers have had their object id set to null.
	 */
	public ControleDeNavegacao getControleAb19IniSdoExc() {
		return controleAb19IniSdoExc;
	}

	public ControleDeNavegacao getControleAb19FinSdoExc() {
		return controleAb19FinSdoExc;
	}

	public ControleDeNavegacao getControleAb15IniSdo() {
		return controleAb15IniSdo;
	}

	public ControleDeNavegacao getControleAb15FinSdo() {
		return controleAb15FinSdo;
	}

	public ControleDeNavegacao getControleDa10IniSdo() {
		return controleDa10IniSdo;
	}

	public ControleDeNavegacao getControleDa10FinSdo() {
		return controleDa10FinSdo;
	}

	public ControleDeNavegacao getControleAb02IniPag() {
		return controleAb02IniPag;
	}

	public ControleDeNavegacao getControleAb02FinPag() {
		return controleAb02FinPag;
	}

	public ControleDeNavegacao getControleAb19IniPag() {
		return controleAb19IniPag;
	}

	public ControleDeNavegacao getControleAb19FinPag() {
		return controleAb19FinPag;
	}

	public ControleDeNavegacao getControleAb15IniPag() {
		return controleAb15IniPag;
	}

	public ControleDeNavegacao getControleAb15FinPag() {
		return controleAb15FinPag;
	}

	public ControleDeNavegacao getControleDa10IniPag() {
		return controleDa10IniPag;
	}

	public ControleDeNavegacao getControleDa10FinPag() {
		return controleDa10FinPag;
	}

	public ControleDeNavegacao getControleAb02IniRec() {
		return controleAb02IniRec;
	}

	public ControleDeNavegacao getControleAb02FinRec() {
		return controleAb02FinRec;
	}

	public ControleDeNavegacao getControleAb19IniRec() {
		return controleAb19IniRec;
	}

	public ControleDeNavegacao getControleAb19FinRec() {
		return controleAb19FinRec;
	}

	public ControleDeNavegacao getControleAb19IniRecExc() {
		return controleAb19IniRecExc;
	}

	public ControleDeNavegacao getControleAb19FinRecExc() {
		return controleAb19FinRecExc;
	}

	public ControleDeNavegacao getControleAb15IniRec() {
		return controleAb15IniRec;
	}

	public ControleDeNavegacao getControleAb15FinRec() {
		return controleAb15FinRec;
	}

	public ControleDeNavegacao getControleDa10IniRec() {
		return controleDa10IniRec;
	}

	public ControleDeNavegacao getControleDa10FinRec() {
		return controleDa10FinRec;
	}

	/**
	 * Null until windowLoad has run configurarData; afterwards it holds dd/MM/yyyy or MM/yyyy
	 * according to the selected mode.
	 */
	public SimpleDateFormat getSdf() {
		return sdf;
	}
}
