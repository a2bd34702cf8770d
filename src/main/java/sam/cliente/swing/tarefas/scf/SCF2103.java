/*
 * Builds a report-filter dialog that gathers a document class, a grouping, date ranges, code
 * ranges and display options, then passes them to SCF2103BO.getRelatorio on a background thread
 * and stores the result in the inherited print field. initComponents creates every widget and lays
 * out each titled panel with absolute coordinates. It sizes each panel from its children, groups
 * the radio buttons and binds each Inicial/Final pair of code fields to two ControleDeNavegacao
 * objects and a ButtonList. windowLoad pairs those controls and calls configurarTela, which the
 * six class buttons also call on every state change, so the report title and the payment-date
 * panel follow the chosen class. The grouping buttons turn the representative panel on or off, and
 * executaImprimir converts the current selections into the integer codes, booleans and where
 * clauses that the business object receives.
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

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2103BO;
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
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;

/**
 * Report screen built on TelaRelatorio. Its fields hold the widgets that initComponents creates
 * and executaImprimir reads, and the public getters at the end return those same objects.
 */
public class SCF2103 extends TelaRelatorio {

	/**
	 * Panel titled "Entidades". nvgAb80I and nvgAb80F are its Inicial and Final code fields,
	 * lblAa80naI and lblAa80naF are bevelled labels bound to the aa80na property, and btlAb80 is
	 * the list button for both rows.
	 */
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label        lblAa80naI;
	private Label        lblAa80naF;
	/**
	 * panel9 is the "Documentos" panel. Its codes take up to 5 characters, and label2 and label3
	 * are its Inicial and Final captions.
	 */
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	/**
	 * pnlControleDa02port2 is the "Portador" panel. labelDa02port2 captions its Inicial row and
	 * labelDa02port3 its Final row.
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
	 * pnlControleDa02port3 is the "Operação" panel, not a second Portador panel. labelDa02oper2
	 * captions its Inicial row and labelDa02oper3 its Final row.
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
	 * Panel titled "Códigos de Lançamentos", whose code fields accept up to 3 characters and whose
	 * labels are bound to ab49descr.
	 */
	private Panel pnlControleAb49;
	private Label labelAb49codigoIni;
	private TextFieldNavegacao nvgAb49I;
	private Label labelAb49codigoFin;
	private TextFieldNavegacao nvgAb49F;
	private ButtonList btlAb49;
	private Label lblAb49descrF;
	private Label lblAb49descrI;
	/**
	 * pnlDatas2 holds the emission date range. Its labels reuse the Vcto naming
	 * (lblDa02DtVctoIni2/Fim2) but caption the Emissão fields txtDtEmisIni and txtDtEmisFim.
	 */
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	/**
	 * pnlDatas holds the due-date range txtDtVctoIni/txtDtVctoFin, which starts at 01/01/1900 to
	 * 31/12/2099.
	 */
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;
	/**
	 * panel5 ("Considerar") nests six option panels: panel6 for due-date kind, panel7 for entity
	 * name form, panel8 for real or forecast, panel3 for detail level, panel10 for the analytic
	 * date basis and panel4 for code or name ordering.
	 */
	private Panel panel5;
	private Panel panel6;
	private RadioButton rdoVctoReal;
	private RadioButton rdoVctoNominal;
	private Panel panel7;
	private RadioButton rdoNA;
	private RadioButton rdoNome;
	private Panel panel8;
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	private RadioButton rdoRealPrev;
	private Panel panel3;
	private RadioButton rdoAnalitico;
	private RadioButton rdoSintetico;
	private Panel panel4;
	private RadioButton rdoOrdCodigo;
	private RadioButton rdoOrdNome;
	private Panel panel10;
	private RadioButton rdoAnaliticoVcto;
	private RadioButton rdoAnaliticoEmis;
	/**
	 * panel1 is the "Ordem" grouping choice. executaImprimir maps its six buttons to the codes 0
	 * to 5, and its handlers decide whether pnlControleRep is enabled.
	 */
	private Panel panel1;
	private RadioButton rdoEntidade;
	private RadioButton rdoPortador;
	private RadioButton rdoRepresentante;
	private RadioButton rdoOperacao;
	private RadioButton rdoPortOper;
    private RadioButton rdoTipoDoc;
	/**
	 * pnlControleRep repeats the Entidades layout for representatives. Its navigation is limited
	 * to rows with ab80rep = 1, and it starts disabled.
	 */
	private Panel pnlControleRep;
	private Label labelAb80codigoIni2;
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAb80codigoFin2;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label        lblAa80RepNaI;
	private Label        lblAa80RepNaF;
	/**
	 * panel2 ("Classe") holds the six class buttons. They set the receivable flag, the situation
	 * code, the report title and whether pnlPgto is enabled.
	 */
	private Panel panel2;
	private RadioButton rdoAReceber;
	private RadioButton rdoRecebidos;
	private RadioButton rdoAPagar;
	private RadioButton rdoPagos;
	private RadioButton rdoARecRecbidos;
	private RadioButton rdoAPagPagos;
	/**
	 * pnlPgto holds the Pagamento/Baixa choice and the payment date range. configurarTela disables
	 * it and resets its dates for the two open-document classes.
	 */
	private Panel pnlPgto;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtDtPgtoIni;
	private TextFieldData txtDtPgtoFim;
	private RadioButton rdoBaixa;
	private RadioButton rdoPagamento;
	/**
	 * Passed to getRelatorio as the page-skip flag, after the sort-order boolean's neighbours.
	 */
	private CheckBox chkSaltarPagina;
    /**
     * One navigation control per Inicial or Final field. Each binds a code field and a description
     * label to properties of the given record class, and they are handed in pairs to their panel's
     * ButtonList.
     */
    private ControleDeNavegacao controleAb49Ini;
    private ControleDeNavegacao controleAb49Fin;
    private ControleDeNavegacao controleAb02Ini;
    private ControleDeNavegacao controleAb02Fin;
    private ControleDeNavegacao controleAb19Ini;
    private ControleDeNavegacao controleAb19Fin;
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    private ControleDeNavegacao controleAb80RepI;
    private ControleDeNavegacao controleAb80RepF;

	/**
	 * Sets the window title, builds the UI, then writes the default report name directly. The
	 * class listeners are attached only after rdoAReceber is preselected, so they do not fire
	 * during construction to set it.
	 */
	public SCF2103(Frame parent) {
		super(parent);
		super.setTitle("SCF2103 - Resumo dos Documentos");
		initComponents();
		super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Receber");
	}

	/**
	 * Creates every widget first, then fills each panel in its own block and adds it to the
	 * null-layout content pane at fixed bounds. It then packs the window, groups the radio
	 * buttons, binds the navigation controls, and finally sets initial enablement and focus order.
	 * Creating everything up front lets a block or listener refer to a field from a later block,
	 * as rdoTipoDoc's listener does with pnlControleRep.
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
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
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
		pnlControleAb49 = new Panel();
		labelAb49codigoIni = new Label();
		nvgAb49I = new TextFieldNavegacao();
		labelAb49codigoFin = new Label();
		nvgAb49F = new TextFieldNavegacao();
		btlAb49 = new ButtonList();
		lblAb49descrF = new Label();
		lblAb49descrI = new Label();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtVctoIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtVctoFin = new TextFieldData();
		panel5 = new Panel();
		panel6 = new Panel();
		rdoVctoReal = new RadioButton();
		rdoVctoNominal = new RadioButton();
		panel7 = new Panel();
		rdoNA = new RadioButton();
		rdoNome = new RadioButton();
		panel8 = new Panel();
		rdoPrevisao = new RadioButton();
		rdoReal = new RadioButton();
		rdoRealPrev = new RadioButton();
		panel3 = new Panel();
		rdoAnalitico = new RadioButton();
		rdoSintetico = new RadioButton();
		panel4 = new Panel();
		rdoOrdCodigo = new RadioButton();
		rdoOrdNome = new RadioButton();
		panel10 = new Panel();
		rdoAnaliticoVcto = new RadioButton();
		rdoAnaliticoEmis = new RadioButton();
		panel1 = new Panel();
		rdoEntidade = new RadioButton();
		rdoPortador = new RadioButton();
		rdoRepresentante = new RadioButton();
		rdoOperacao = new RadioButton();
		rdoPortOper = new RadioButton();
        rdoTipoDoc = new RadioButton();
		pnlControleRep = new Panel();
		labelAb80codigoIni2 = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAb80codigoFin2 = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80RepNaI = new Label();
		lblAa80RepNaF = new Label();
		panel2 = new Panel();
		rdoAReceber = new RadioButton();
		rdoRecebidos = new RadioButton();
		rdoAPagar = new RadioButton();
		rdoPagos = new RadioButton();
		rdoARecRecbidos = new RadioButton();
		rdoAPagPagos = new RadioButton();
		pnlPgto = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		txtDtPgtoIni = new TextFieldData();
		txtDtPgtoFim = new TextFieldData();
		rdoBaixa = new RadioButton();
		rdoPagamento = new RadioButton();
		chkSaltarPagina = new CheckBox();

		Container contentPane = this.getContentPane();
		// With a null layout, each child needs explicit bounds. A child added without setBounds
		// keeps a zero size and does not show.
		contentPane.setLayout(null);

		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			labelAb80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAb80codigoIni);
			// Captions are placed at a fixed point and sized to their own preferred size, so the
			// caption width follows its text.
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 20), labelAb80codigoIni.getPreferredSize()));
			
			// Allows up to 10 characters, the same limit the representative fields use for the
			// same record type.
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			// Width is fixed at 99 while the height comes from the field's preferred height, so
			// the row height follows the component's font.
			nvgAb80I.setBounds(38, 14, 99, nvgAb80I.getPreferredSize().height);

			labelAb80codigoFin.setText("Final");
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 42), labelAb80codigoFin.getPreferredSize()));
			

			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 36, 99, nvgAb80F.getPreferredSize().height);
			

			pnlControleAa80.add(btlAb80);
			// The list button sits at x 360, to the right of both description labels, and its
			// 31-pixel height spans the Inicial and Final rows.
			btlAb80.setBounds(360, 19, 40, 31);
			
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(140, 14, 216, 20);
			
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(140, 36, 216, 20);
			
			// The panel's preferred size is the farthest right and bottom edge of any child plus
			// the right and bottom insets. Here btlAb80 ends at 360+40=400 and lblAa80naF at
			// 36+20=56, so the size is at least 400×56 before insets. The loop must run after
			// every child has its bounds, or late children would count as zero.
			Dimension tamanhoEntidades = new Dimension();
			for (int i1=0; i1<pnlControleAa80.getComponentCount(); i1++) {
				Rectangle bounds = pnlControleAa80.getComponent(i1).getBounds();
				tamanhoEntidades.width = Math.max(bounds.x + bounds.width, tamanhoEntidades.width);
				tamanhoEntidades.height = Math.max(bounds.y + bounds.height, tamanhoEntidades.height);
			}
			Insets margensEntidades = pnlControleAa80.getInsets();
			tamanhoEntidades.width += margensEntidades.right;
			tamanhoEntidades.height += margensEntidades.bottom;
			pnlControleAa80.setMinimumSize(tamanhoEntidades);
			pnlControleAa80.setPreferredSize(tamanhoEntidades);
		}
		contentPane.add(pnlControleAa80);
		// Because the parent uses a null layout, these bounds decide where and how large the panel
		// appears, not the preferred size just computed. The preferred size only feeds later
		// sizing steps.
		pnlControleAa80.setBounds(150, 1, 407, 62);

		{
			panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			// Document codes are limited to 5 characters, and the field is narrower at 67 pixels.
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 15, 67, 20);

			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(107, 15, 249, 20);

			panel9.add(btlAb15);
			btlAb15.setBounds(359, 21, 40, 31);

			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 37, 67, 20);

			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(107, 37, 249, 20);

			label2.setText("Inicial");
			panel9.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 21), label2.getPreferredSize()));

			label3.setText("Final");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 43), label3.getPreferredSize()));
			
			// Same sizing rule. The widest child is btlAb15, which ends at 359+40=399, and the
			// lowest is lblAb15DescrF at 37+20=57.
			Dimension tamanhoDocumentos = new Dimension();
			for (int i1=0; i1<panel9.getComponentCount(); i1++) {
				Rectangle bounds = panel9.getComponent(i1).getBounds();
				tamanhoDocumentos.width = Math.max(bounds.x + bounds.width, tamanhoDocumentos.width);
				tamanhoDocumentos.height = Math.max(bounds.y + bounds.height, tamanhoDocumentos.height);
			}
			Insets margensDocumentos = panel9.getInsets();
			tamanhoDocumentos.width += margensDocumentos.right;
			tamanhoDocumentos.height += margensDocumentos.bottom;
			panel9.setMinimumSize(tamanhoDocumentos);
			panel9.setPreferredSize(tamanhoDocumentos);
		}
		contentPane.add(panel9);
		// The right-hand column of range panels starts at x 150 and steps down in y: 1, 73, 145,
		// 220, 295 and later 370.
		panel9.setBounds(150, 73, 407, 62);

		{
			pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleDa02port2.setLayout(null);

			labelDa02port2.setText("Inicial");
			pnlControleDa02port2.add(labelDa02port2);
			labelDa02port2.setBounds(new Rectangle(new Point(7, 20), labelDa02port2.getPreferredSize()));

			// Portador codes take up to 4 characters.
			nvgAb02I.setMaxLength(4);
			pnlControleDa02port2.add(nvgAb02I);
			nvgAb02I.setBounds(39, 14, 58, 20);

			lblAb02descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb02descrI);
			lblAb02descrI.setBounds(100, 14, 255, 20);

			labelDa02port3.setText("Final");
			pnlControleDa02port2.add(labelDa02port3);
			// This caption gets explicit 27×14 bounds instead of its preferred size, unlike the
			// Inicial caption above it.
			labelDa02port3.setBounds(7, 43, 27, 14);

			nvgAb02F.setMaxLength(4);
			pnlControleDa02port2.add(nvgAb02F);
			nvgAb02F.setBounds(39, 37, 58, 20);

			lblAb02descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb02descrF);
			lblAb02descrF.setBounds(100, 37, 255, 20);

			pnlControleDa02port2.add(btlAb02);
			btlAb02.setBounds(359, 20, 40, 31);
			
			Dimension tamanhoPortador = new Dimension();
			for (int i1=0; i1<pnlControleDa02port2.getComponentCount(); i1++) {
				Rectangle bounds = pnlControleDa02port2.getComponent(i1).getBounds();
				tamanhoPortador.width = Math.max(bounds.x + bounds.width, tamanhoPortador.width);
				tamanhoPortador.height = Math.max(bounds.y + bounds.height, tamanhoPortador.height);
			}
			Insets margensPortador = pnlControleDa02port2.getInsets();
			tamanhoPortador.width += margensPortador.right;
			tamanhoPortador.height += margensPortador.bottom;
			pnlControleDa02port2.setMinimumSize(tamanhoPortador);
			pnlControleDa02port2.setPreferredSize(tamanhoPortador);
		}
		contentPane.add(pnlControleDa02port2);
		pnlControleDa02port2.setBounds(150, 145, 407, 65);

		{
			pnlControleDa02port3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleDa02port3.setLayout(null);

			// The Final row is built before the Inicial row here. With a null layout only
			// coordinates decide placement, and setFocusOrder fixes tab order separately.
			labelDa02oper3.setText("Final");
			pnlControleDa02port3.add(labelDa02oper3);
			labelDa02oper3.setBounds(new Rectangle(new Point(8, 44), labelDa02oper3.getPreferredSize()));

			// Operação codes take up to 2 characters.
			nvgAb19F.setMaxLength(2);
			pnlControleDa02port3.add(nvgAb19F);
			nvgAb19F.setBounds(40, 38, 49, 20);

			lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrF);
			lblAb19descrF.setBounds(92, 38, 263, 20);

			labelDa02oper2.setText("Inicial");
			pnlControleDa02port3.add(labelDa02oper2);
			labelDa02oper2.setBounds(new Rectangle(new Point(8, 21), labelDa02oper2.getPreferredSize()));

			nvgAb19I.setMaxLength(2);
			pnlControleDa02port3.add(nvgAb19I);
			nvgAb19I.setBounds(40, 15, 49, 20);

			lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrI);
			lblAb19descrI.setBounds(92, 15, 263, 20);

			pnlControleDa02port3.add(btlAb19);
			btlAb19.setBounds(360, 21, 40, 31);
			
			Dimension tamanhoOperacao = new Dimension();
			for (int i1=0; i1<pnlControleDa02port3.getComponentCount(); i1++) {
				Rectangle bounds = pnlControleDa02port3.getComponent(i1).getBounds();
				tamanhoOperacao.width = Math.max(bounds.x + bounds.width, tamanhoOperacao.width);
				tamanhoOperacao.height = Math.max(bounds.y + bounds.height, tamanhoOperacao.height);
			}
			Insets margensOperacao = pnlControleDa02port3.getInsets();
			tamanhoOperacao.width += margensOperacao.right;
			tamanhoOperacao.height += margensOperacao.bottom;
			pnlControleDa02port3.setMinimumSize(tamanhoOperacao);
			pnlControleDa02port3.setPreferredSize(tamanhoOperacao);
		}
		contentPane.add(pnlControleDa02port3);
		pnlControleDa02port3.setBounds(150, 220, 407, 65);

		{
			pnlControleAb49.setBorder(new TitledBorder(null, "C\u00f3digos de Lan\u00e7amentos",
				TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb49.setLayout(null);

			labelAb49codigoIni.setText("Inicial");
			pnlControleAb49.add(labelAb49codigoIni);
			labelAb49codigoIni.setBounds(new Rectangle(new Point(7, 22), labelAb49codigoIni.getPreferredSize()));
			
			// Códigos de Lançamentos codes take up to 3 characters.
			nvgAb49I.setMaxLength(3);
			pnlControleAb49.add(nvgAb49I);
			nvgAb49I.setBounds(39, 16, 50, nvgAb49I.getPreferredSize().height);
			
			labelAb49codigoFin.setText("Final");
			pnlControleAb49.add(labelAb49codigoFin);
			labelAb49codigoFin.setBounds(new Rectangle(new Point(7, 45), labelAb49codigoFin.getPreferredSize()));
			
			nvgAb49F.setMaxLength(3);
			pnlControleAb49.add(nvgAb49F);
			nvgAb49F.setBounds(39, 39, 50, nvgAb49F.getPreferredSize().height);
			
			pnlControleAb49.add(btlAb49);
			btlAb49.setBounds(360, 22, 40, 31);

			lblAb49descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb49.add(lblAb49descrF);
			lblAb49descrF.setBounds(92, 39, 263, 20);

			lblAb49descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb49.add(lblAb49descrI);
			lblAb49descrI.setBounds(92, 16, 263, 20);
			
			Dimension tamanhoLancamentos = new Dimension();
			for (int i1=0; i1<pnlControleAb49.getComponentCount(); i1++) {
				Rectangle bounds = pnlControleAb49.getComponent(i1).getBounds();
				tamanhoLancamentos.width = Math.max(bounds.x + bounds.width, tamanhoLancamentos.width);
				tamanhoLancamentos.height = Math.max(bounds.y + bounds.height, tamanhoLancamentos.height);
			}
			Insets margensLancamentos = pnlControleAb49.getInsets();
			tamanhoLancamentos.width += margensLancamentos.right;
			tamanhoLancamentos.height += margensLancamentos.bottom;
			pnlControleAb49.setMinimumSize(tamanhoLancamentos);
			pnlControleAb49.setPreferredSize(tamanhoLancamentos);
		}
		contentPane.add(pnlControleAb49);
		pnlControleAb49.setBounds(150, 295, 407, 65);

		{
			pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas2.setLayout(null);

			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(7, 21), lblDa02DtVctoIni2.getPreferredSize()));

			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(7, 45), lblDa02DtVctoFim2.getPreferredSize()));

			// The emission range starts at 01/01/1900 to 31/12/2099, so an untouched range covers
			// every date in that span.
			txtDtEmisIni.setText("01/01/1900");
			pnlDatas2.add(txtDtEmisIni);
			txtDtEmisIni.setBounds(39, 15, 100, 20);

			txtDtEmisFim.setText("31/12/2099");
			pnlDatas2.add(txtDtEmisFim);
			txtDtEmisFim.setBounds(39, 39, 100, 20);
			
			Dimension tamanhoEmissao = new Dimension();
			for (int i1=0; i1<pnlDatas2.getComponentCount(); i1++) {
				Rectangle bounds = pnlDatas2.getComponent(i1).getBounds();
				tamanhoEmissao.width = Math.max(bounds.x + bounds.width, tamanhoEmissao.width);
				tamanhoEmissao.height = Math.max(bounds.y + bounds.height, tamanhoEmissao.height);
			}
			Insets margensEmissao = pnlDatas2.getInsets();
			tamanhoEmissao.width += margensEmissao.right;
			tamanhoEmissao.height += margensEmissao.bottom;
			pnlDatas2.setMinimumSize(tamanhoEmissao);
			pnlDatas2.setPreferredSize(tamanhoEmissao);
		}
		contentPane.add(pnlDatas2);
		// Left column, below the Vencimento panel at y 240. The left column keeps a width of 147.
		pnlDatas2.setBounds(3, 304, 147, 65);

		{
			pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas.setLayout(null);

			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 21), lblDa02DtVctoIni.getPreferredSize()));
			
			// Same wide default range as the emission and payment fields.
			txtDtVctoIni.setText("01/01/1900");
			pnlDatas.add(txtDtVctoIni);
			txtDtVctoIni.setBounds(39, 15, 100, txtDtVctoIni.getPreferredSize().height);

			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 45), lblDa02DtVctoFim.getPreferredSize()));
			
			txtDtVctoFin.setText("31/12/2099");
			pnlDatas.add(txtDtVctoFin);
			txtDtVctoFin.setBounds(39, 39, 100, txtDtVctoFin.getPreferredSize().height);
			
			Dimension tamanhoVencimento = new Dimension();
			for (int i1=0; i1<pnlDatas.getComponentCount(); i1++) {
				Rectangle bounds = pnlDatas.getComponent(i1).getBounds();
				tamanhoVencimento.width = Math.max(bounds.x + bounds.width, tamanhoVencimento.width);
				tamanhoVencimento.height = Math.max(bounds.y + bounds.height, tamanhoVencimento.height);
			}
			Insets margensVencimento = pnlDatas.getInsets();
			tamanhoVencimento.width += margensVencimento.right;
			tamanhoVencimento.height += margensVencimento.bottom;
			pnlDatas.setMinimumSize(tamanhoVencimento);
			pnlDatas.setPreferredSize(tamanhoVencimento);
		}
		contentPane.add(pnlDatas);
		pnlDatas.setBounds(3, 240, 147, 65);

		{
			panel5.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			{
				panel6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);

				rdoVctoReal.setText("Real");
				// setSelected picks the initial choice. setSelectDefault is a call on the
				// project's RadioButton, made here on exactly the one preselected button of each
				// group.
				rdoVctoReal.setSelected(true);
				rdoVctoReal.setSelectDefault(true);
				panel6.add(rdoVctoReal);
				rdoVctoReal.setBounds(new Rectangle(new Point(8, 15), rdoVctoReal.getPreferredSize()));

				rdoVctoNominal.setText("Nominal");
				panel6.add(rdoVctoNominal);
				rdoVctoNominal.setBounds(new Rectangle(new Point(8, 35), rdoVctoNominal.getPreferredSize()));
				
				Dimension tamanhoVctoRadios = new Dimension();
				for (int i1=0; i1<panel6.getComponentCount(); i1++) {
					Rectangle bounds = panel6.getComponent(i1).getBounds();
					tamanhoVctoRadios.width = Math.max(bounds.x + bounds.width, tamanhoVctoRadios.width);
					tamanhoVctoRadios.height = Math.max(bounds.y + bounds.height, tamanhoVctoRadios.height);
				}
				Insets margensVctoRadios = panel6.getInsets();
				tamanhoVctoRadios.width += margensVctoRadios.right;
				tamanhoVctoRadios.height += margensVctoRadios.bottom;
				panel6.setMinimumSize(tamanhoVctoRadios);
				panel6.setPreferredSize(tamanhoVctoRadios);
			}
			panel5.add(panel6);
			// The nested option panels are sized by the bounds given here in panel5's coordinates,
			// not by their computed preferred sizes.
			panel6.setBounds(7, 14, 84, 60);

			{
				panel7.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);

				rdoNA.setText("Nome abreviado");
				rdoNA.setSelected(true);
				rdoNA.setSelectDefault(true);
				panel7.add(rdoNA);
				rdoNA.setBounds(new Rectangle(new Point(10, 16), rdoNA.getPreferredSize()));

				rdoNome.setText("Nome completo");
				panel7.add(rdoNome);
				rdoNome.setBounds(new Rectangle(new Point(10, 35), rdoNome.getPreferredSize()));
				
				Dimension tamanhoEntidadeRadios = new Dimension();
				for (int i1=0; i1<panel7.getComponentCount(); i1++) {
					Rectangle bounds = panel7.getComponent(i1).getBounds();
					tamanhoEntidadeRadios.width = Math.max(bounds.x + bounds.width, tamanhoEntidadeRadios.width);
					tamanhoEntidadeRadios.height = Math.max(bounds.y + bounds.height, tamanhoEntidadeRadios.height);
				}
				Insets margensEntidadeRadios = panel7.getInsets();
				tamanhoEntidadeRadios.width += margensEntidadeRadios.right;
				tamanhoEntidadeRadios.height += margensEntidadeRadios.bottom;
				panel7.setMinimumSize(tamanhoEntidadeRadios);
				panel7.setPreferredSize(tamanhoEntidadeRadios);
			}
			panel5.add(panel7);
			panel7.setBounds(91, 14, 110, 60);

			{
				// The border has an empty title, so this panel shows a frame with no caption.
				panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
				panel8.setLayout(null);

				rdoPrevisao.setText("Previs\u00e3o");
				panel8.add(rdoPrevisao);
				// The three forecast buttons are 16 pixels tall at y 17, 33 and 1. rdoRealPrev,
				// added last, is drawn on top at y 1.
				rdoPrevisao.setBounds(5, 17, rdoPrevisao.getPreferredSize().width, 16);

				rdoReal.setText("Real");
				panel8.add(rdoReal);
				rdoReal.setBounds(5, 33, rdoReal.getPreferredSize().width, 16);

				rdoRealPrev.setText("Real e Previs\u00e3o");
				rdoRealPrev.setSelected(true);
				rdoRealPrev.setSelectDefault(true);
				panel8.add(rdoRealPrev);
				rdoRealPrev.setBounds(5, 1, rdoRealPrev.getPreferredSize().width, 16);
				
				Dimension tamanhoPrevisao = new Dimension();
				for (int i1=0; i1<panel8.getComponentCount(); i1++) {
					Rectangle bounds = panel8.getComponent(i1).getBounds();
					tamanhoPrevisao.width = Math.max(bounds.x + bounds.width, tamanhoPrevisao.width);
					tamanhoPrevisao.height = Math.max(bounds.y + bounds.height, tamanhoPrevisao.height);
				}
				Insets margensPrevisao = panel8.getInsets();
				tamanhoPrevisao.width += margensPrevisao.right;
				tamanhoPrevisao.height += margensPrevisao.bottom;
				panel8.setMinimumSize(tamanhoPrevisao);
				panel8.setPreferredSize(tamanhoPrevisao);
			}
			panel5.add(panel8);
			// Offset to y 21 and 51 pixels tall, while its siblings start at y 14 with height 60.
			panel8.setBounds(201, 21, 100, 51);

			{
				panel3.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel3.setLayout(null);

				rdoAnalitico.setText("Anal\u00edtico");
				rdoAnalitico.setSelectDefault(true);
				rdoAnalitico.setSelected(true);
				panel3.add(rdoAnalitico);
				rdoAnalitico.setBounds(new Rectangle(new Point(9, 14), rdoAnalitico.getPreferredSize()));

				rdoSintetico.setText("Sint\u00e9tico");
				panel3.add(rdoSintetico);
				rdoSintetico.setBounds(new Rectangle(new Point(9, 35), rdoSintetico.getPreferredSize()));
				
				Dimension tamanhoDetalhamento = new Dimension();
				for (int i1=0; i1<panel3.getComponentCount(); i1++) {
					Rectangle bounds = panel3.getComponent(i1).getBounds();
					tamanhoDetalhamento.width = Math.max(bounds.x + bounds.width, tamanhoDetalhamento.width);
					tamanhoDetalhamento.height = Math.max(bounds.y + bounds.height, tamanhoDetalhamento.height);
				}
				Insets margensDetalhamento = panel3.getInsets();
				tamanhoDetalhamento.width += margensDetalhamento.right;
				tamanhoDetalhamento.height += margensDetalhamento.bottom;
				panel3.setMinimumSize(tamanhoDetalhamento);
				panel3.setPreferredSize(tamanhoDetalhamento);
			}
			panel5.add(panel3);
			// Sibling x positions run 7, 91, 201, 304, 401 and 487, so panel3, panel10 and panel4
			// appear in that order left to right even though panel4 is added before panel10.
			panel3.setBounds(304, 14, 98, 60);

			{
				panel4.setBorder(new TitledBorder(null, "Ordem", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);

				rdoOrdCodigo.setText("C\u00f3digo");
				rdoOrdCodigo.setSelected(true);
				rdoOrdCodigo.setSelectDefault(true);
				panel4.add(rdoOrdCodigo);
				rdoOrdCodigo.setBounds(new Rectangle(new Point(7, 15), rdoOrdCodigo.getPreferredSize()));

				rdoOrdNome.setText("Nome");
				panel4.add(rdoOrdNome);
				rdoOrdNome.setBounds(new Rectangle(new Point(7, 35), rdoOrdNome.getPreferredSize()));
				
				Dimension tamanhoOrdem = new Dimension();
				for (int i1=0; i1<panel4.getComponentCount(); i1++) {
					Rectangle bounds = panel4.getComponent(i1).getBounds();
					tamanhoOrdem.width = Math.max(bounds.x + bounds.width, tamanhoOrdem.width);
					tamanhoOrdem.height = Math.max(bounds.y + bounds.height, tamanhoOrdem.height);
				}
				Insets margensOrdem = panel4.getInsets();
				tamanhoOrdem.width += margensOrdem.right;
				tamanhoOrdem.height += margensOrdem.bottom;
				panel4.setMinimumSize(tamanhoOrdem);
				panel4.setPreferredSize(tamanhoOrdem);
			}
			panel5.add(panel4);
			panel4.setBounds(487, 14, 63, 60);

			{
				panel10.setBorder(new TitledBorder(null, "Anal\u00edtico", TitledBorder.LEADING,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel10.setLayout(null);

				rdoAnaliticoVcto.setText("Vencimento");
				rdoAnaliticoVcto.setSelectDefault(true);
				rdoAnaliticoVcto.setSelected(true);
				panel10.add(rdoAnaliticoVcto);
				rdoAnaliticoVcto.setBounds(new Rectangle(new Point(9, 14), rdoAnaliticoVcto.getPreferredSize()));

				rdoAnaliticoEmis.setText("Emiss\u00e3o");
				panel10.add(rdoAnaliticoEmis);
				rdoAnaliticoEmis.setBounds(new Rectangle(new Point(9, 35), rdoAnaliticoEmis.getPreferredSize()));
				
				Dimension tamanhoAnalitico = new Dimension();
				for (int i1=0; i1<panel10.getComponentCount(); i1++) {
					Rectangle bounds = panel10.getComponent(i1).getBounds();
					tamanhoAnalitico.width = Math.max(bounds.x + bounds.width, tamanhoAnalitico.width);
					tamanhoAnalitico.height = Math.max(bounds.y + bounds.height, tamanhoAnalitico.height);
				}
				Insets margensAnalitico = panel10.getInsets();
				tamanhoAnalitico.width += margensAnalitico.right;
				tamanhoAnalitico.height += margensAnalitico.bottom;
				panel10.setMinimumSize(tamanhoAnalitico);
				panel10.setPreferredSize(tamanhoAnalitico);
			}
			panel5.add(panel10);
			panel10.setBounds(401, 14, 87, 60);
			
			// Sizes the outer Considerar panel from its six children. panel4 ends at 487+63=550,
			// and the lowest bottom edge is 14+60=74, so the result is 550×74 plus insets.
			Dimension tamanhoConsiderar = new Dimension();
			for (int i1=0; i1<panel5.getComponentCount(); i1++) {
				Rectangle bounds = panel5.getComponent(i1).getBounds();
				tamanhoConsiderar.width = Math.max(bounds.x + bounds.width, tamanhoConsiderar.width);
				tamanhoConsiderar.height = Math.max(bounds.y + bounds.height, tamanhoConsiderar.height);
			}
			Insets margensConsiderar = panel5.getInsets();
			tamanhoConsiderar.width += margensConsiderar.right;
			tamanhoConsiderar.height += margensConsiderar.bottom;
			panel5.setMinimumSize(tamanhoConsiderar);
			panel5.setPreferredSize(tamanhoConsiderar);
		}
		contentPane.add(panel5);
		// Spans nearly the full window width at 554 pixels, below both columns at y 436.
		panel5.setBounds(3, 436, 554, 79);

		{
			panel1.setBorder(new TitledBorder(null, "Ordem", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			rdoEntidade.setText("Entidade");
			// ItemListener fires on both selection and deselection. Switching between two grouping
			// buttons therefore runs both buttons' handlers.
			rdoEntidade.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoEntidadeItemStateChanged(e);
				}
			});
			
			panel1.add(rdoEntidade);
			// From the top the buttons read Portador (12), Operação (29), Entidade (46),
			// Representante (63), Portador/Operação (80) and Tipo de documento (97), which matches
			// the focus order set at the end.
			rdoEntidade.setBounds(6, 46, 91, 17);

			rdoPortador.setText("Portador");
			// Selected before its listener is attached, so this initial selection fires no event.
			// pnlControleRep is disabled explicitly near the end of initComponents instead.
			rdoPortador.setSelected(true);
			rdoPortador.setSelectDefault(true);
			rdoPortador.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoPortadorItemStateChanged(e);
				}
			});
			
			panel1.add(rdoPortador);
			rdoPortador.setBounds(6, 12, 91, 17);

			rdoRepresentante.setText("Representante");
			rdoRepresentante.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoRepresentanteItemStateChanged(e);
				}
			});
			
			panel1.add(rdoRepresentante);
			rdoRepresentante.setBounds(6, 63, 91, 17);

			rdoOperacao.setText("Opera\u00e7\u00e3o");
			rdoOperacao.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoOperacaoItemStateChanged(e);
				}
			});
			
			panel1.add(rdoOperacao);
			rdoOperacao.setBounds(6, 29, 91, 17);

			rdoPortOper.setText("Portador / Opera\u00e7\u00e3o");
			rdoPortOper.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoPortOperItemStateChanged(e);
				}
			});
			
			panel1.add(rdoPortOper);
			rdoPortOper.setBounds(6, 80, rdoPortOper.getPreferredSize().width, 17);

			rdoTipoDoc.setText("Tipo de documento");
			// Disables the representative panel inline rather than through a named handler. It
			// runs when this button is selected and when it is deselected.
			rdoTipoDoc.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					pnlControleRep.setHabilitado(false);
				}
			});
			panel1.add(rdoTipoDoc);
			rdoTipoDoc.setBounds(6, 97, rdoTipoDoc.getPreferredSize().width, 17);

			Dimension tamanhoOrdenacao = new Dimension();
			for (int i1=0; i1<panel1.getComponentCount(); i1++) {
				Rectangle bounds = panel1.getComponent(i1).getBounds();
				tamanhoOrdenacao.width = Math.max(bounds.x + bounds.width, tamanhoOrdenacao.width);
				tamanhoOrdenacao.height = Math.max(bounds.y + bounds.height, tamanhoOrdenacao.height);
			}
			Insets margensOrdenacao = panel1.getInsets();
			tamanhoOrdenacao.width += margensOrdenacao.right;
			tamanhoOrdenacao.height += margensOrdenacao.bottom;
			panel1.setMinimumSize(tamanhoOrdenacao);
			panel1.setPreferredSize(tamanhoOrdenacao);
		}
		contentPane.add(panel1);
		// Height 118 covers the last button, which ends at 97+17=114, plus the border.
		panel1.setBounds(3, 1, 147, 118);

		{
			pnlControleRep.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleRep.setLayout(null);

			labelAb80codigoIni2.setText("Inicial");
			pnlControleRep.add(labelAb80codigoIni2);
			labelAb80codigoIni2.setBounds(new Rectangle(new Point(8, 20), labelAb80codigoIni2.getPreferredSize()));

			// Representative codes use the same 10-character limit and positions as the Entidades
			// panel.
			nvgAb80RepI.setMaxLength(10);
			pnlControleRep.add(nvgAb80RepI);
			nvgAb80RepI.setBounds(38, 14, 99, nvgAb80RepI.getPreferredSize().height);

			labelAb80codigoFin2.setText("Final");
			pnlControleRep.add(labelAb80codigoFin2);
			labelAb80codigoFin2.setBounds(new Rectangle(new Point(8, 42), labelAb80codigoFin2.getPreferredSize()));


			nvgAb80RepF.setMaxLength(10);
			pnlControleRep.add(nvgAb80RepF);
			nvgAb80RepF.setBounds(38, 36, 99, nvgAb80RepF.getPreferredSize().height);


			pnlControleRep.add(btlAb80Rep);
			// Same position as btlAb80, since this panel copies the Entidades layout.
			btlAb80Rep.setBounds(360, 19, 40, 31);

			lblAa80RepNaI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleRep.add(lblAa80RepNaI);
			lblAa80RepNaI.setBounds(140, 14, 216, 20);

			lblAa80RepNaF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleRep.add(lblAa80RepNaF);
			lblAa80RepNaF.setBounds(140, 36, 216, 20);

			Dimension tamanhoRepresentantes = new Dimension();
			for (int i1=0; i1<pnlControleRep.getComponentCount(); i1++) {
				Rectangle bounds = pnlControleRep.getComponent(i1).getBounds();
				tamanhoRepresentantes.width = Math.max(bounds.x + bounds.width, tamanhoRepresentantes.width);
				tamanhoRepresentantes.height = Math.max(bounds.y + bounds.height, tamanhoRepresentantes.height);
			}
			Insets margensRepresentantes = pnlControleRep.getInsets();
			tamanhoRepresentantes.width += margensRepresentantes.right;
			tamanhoRepresentantes.height += margensRepresentantes.bottom;

			pnlControleRep.setMinimumSize(tamanhoRepresentantes);
			pnlControleRep.setPreferredSize(tamanhoRepresentantes);
		}
		contentPane.add(pnlControleRep);
		// Placed at y 370, directly below Códigos de Lançamentos, with the same 407-pixel width as
		// the other range panels.
		pnlControleRep.setBounds(150, 370, 407, 62);

		{
			panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			rdoAReceber.setText("A receber");
			rdoAReceber.setSelected(true);
			rdoAReceber.setSelectDefault(true);
			// Listener added after the preselection, so the default A receber state is applied by
			// windowLoad's configurarTela, not by this listener.
			rdoAReceber.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoAReceberItemStateChanged(e);
				}
			});
			panel2.add(rdoAReceber);
			rdoAReceber.setBounds(7, 12, 70, 18);

			rdoRecebidos.setText("Recebidos");
			rdoRecebidos.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoRecebidosItemStateChanged(e);
				}
			});
			panel2.add(rdoRecebidos);
			rdoRecebidos.setBounds(7, 30, 70, 18);

			rdoAPagar.setText("A Pagar");
			rdoAPagar.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoAPagarItemStateChanged(e);
				}
			});
			panel2.add(rdoAPagar);
			rdoAPagar.setBounds(7, 48, 70, 18);
			
			rdoPagos.setText("Pagos");
			rdoPagos.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoPagosItemStateChanged(e);
				}
			});
			panel2.add(rdoPagos);
			rdoPagos.setBounds(7, 66, 70, 18);

			rdoARecRecbidos.setText("Receber/Recebidos");
			rdoARecRecbidos.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoARecRecbidosItemStateChanged(e);
				}
			});
			panel2.add(rdoARecRecbidos);
			// The two combined classes get widths 111 and 79 for their longer captions, while the
			// others use 70.
			rdoARecRecbidos.setBounds(7, 84, 111, 18);

			rdoAPagPagos.setText("Pagar/Pagos");
			rdoAPagPagos.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoAPagPagosItemStateChanged(e);
				}
			});
			panel2.add(rdoAPagPagos);
			rdoAPagPagos.setBounds(7, 102, 79, 18);
			
			Dimension tamanhoClasse = new Dimension();
			for (int i1=0; i1<panel2.getComponentCount(); i1++) {
				Rectangle bounds = panel2.getComponent(i1).getBounds();
				tamanhoClasse.width = Math.max(bounds.x + bounds.width, tamanhoClasse.width);
				tamanhoClasse.height = Math.max(bounds.y + bounds.height, tamanhoClasse.height);
			}
			Insets margensClasse = panel2.getInsets();
			tamanhoClasse.width += margensClasse.right;
			tamanhoClasse.height += margensClasse.bottom;
			panel2.setMinimumSize(tamanhoClasse);
			panel2.setPreferredSize(tamanhoClasse);
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 117, 147, 124);

		{
			// The payment panel has an empty title. Its two radio buttons sit in the border row at
			// y 1, Pagamento at x 5 and Baixa at x 93.
			pnlPgto.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlPgto.setLayout(null);

			lblDa02DtVctoIni3.setText("Inicial");
			pnlPgto.add(lblDa02DtVctoIni3);
			lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(5, 23), lblDa02DtVctoIni3.getPreferredSize()));

			lblDa02DtVctoFim3.setText("Final");
			pnlPgto.add(lblDa02DtVctoFim3);
			lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(5, 45), lblDa02DtVctoFim3.getPreferredSize()));

			txtDtPgtoIni.setText("01/01/1900");
			pnlPgto.add(txtDtPgtoIni);
			txtDtPgtoIni.setBounds(37, 17, 100, 20);

			txtDtPgtoFim.setText("31/12/2099");
			pnlPgto.add(txtDtPgtoFim);
			txtDtPgtoFim.setBounds(37, 39, 100, 20);

			rdoBaixa.setText("Baixa");
			pnlPgto.add(rdoBaixa);
			rdoBaixa.setBounds(93, 1, rdoBaixa.getPreferredSize().width, 15);

			rdoPagamento.setText("Pagamento");
			// Pagamento is the default. Its state is sent both as the ISPAGAMENTO parameter and as
			// a getRelatorio argument.
			rdoPagamento.setSelected(true);
			rdoPagamento.setSelectDefault(true);
			pnlPgto.add(rdoPagamento);
			rdoPagamento.setBounds(5, 1, rdoPagamento.getPreferredSize().width, 15);
			
			Dimension tamanhoPgto = new Dimension();
			for (int i1=0; i1<pnlPgto.getComponentCount(); i1++) {
				Rectangle bounds = pnlPgto.getComponent(i1).getBounds();
				tamanhoPgto.width = Math.max(bounds.x + bounds.width, tamanhoPgto.width);
				tamanhoPgto.height = Math.max(bounds.y + bounds.height, tamanhoPgto.height);
			}
			Insets margensPgto = pnlPgto.getInsets();
			tamanhoPgto.width += margensPgto.right;
			tamanhoPgto.height += margensPgto.bottom;
			pnlPgto.setMinimumSize(tamanhoPgto);
			pnlPgto.setPreferredSize(tamanhoPgto);
		}
		contentPane.add(pnlPgto);
		pnlPgto.setBounds(5, 369, 143, 64);

		chkSaltarPagina.setText("Saltar p\u00e1gina");
		contentPane.add(chkSaltarPagina);
		// Sits at y 518, below the Considerar panel, which ends at 436+79=515.
		chkSaltarPagina.setBounds(5, 518, chkSaltarPagina.getPreferredSize().width, 16);
		
		// The content pane uses the same sizing rule. Widths reach 3+554=557 and 150+407=557, and
		// the checkbox bottom is 518+16=534, so the preferred size is at least 557×534 plus insets
		// before pack.
		Dimension tamanhoTela = new Dimension();
		for (int i1=0; i1<contentPane.getComponentCount(); i1++) {
			Rectangle bounds = contentPane.getComponent(i1).getBounds();
			tamanhoTela.width = Math.max(bounds.x + bounds.width, tamanhoTela.width);
			tamanhoTela.height = Math.max(bounds.y + bounds.height, tamanhoTela.height);
		}
		Insets margensTela = contentPane.getInsets();
		tamanhoTela.width += margensTela.right;
		tamanhoTela.height += margensTela.bottom;
		contentPane.setMinimumSize(tamanhoTela);
		contentPane.setPreferredSize(tamanhoTela);
		// pack must follow the preferred-size assignment. setLocationRelativeTo then centres the
		// window over its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// Groups are built after the initial setSelected calls, and each group receives exactly
		// one preselected button. Adding a second selected button to a ButtonGroup would deselect
		// it.
		ButtonGroup grupoVcto = new ButtonGroup();
		grupoVcto.add(rdoVctoReal);
		grupoVcto.add(rdoVctoNominal);
        ButtonGroup grupoEntidade = new ButtonGroup();
        grupoEntidade.add(rdoNA);
        grupoEntidade.add(rdoNome);
		ButtonGroup grupoPrevisao = new ButtonGroup();
		grupoPrevisao.add(rdoPrevisao);
		grupoPrevisao.add(rdoReal);
		grupoPrevisao.add(rdoRealPrev);
		ButtonGroup grupoDetalhamento = new ButtonGroup();
		grupoDetalhamento.add(rdoAnalitico);
		grupoDetalhamento.add(rdoSintetico);
        ButtonGroup grupoOrdem = new ButtonGroup();
        grupoOrdem.add(rdoOrdCodigo);
        grupoOrdem.add(rdoOrdNome);
		ButtonGroup grupoAnalitico = new ButtonGroup();
		grupoAnalitico.add(rdoAnaliticoVcto);
		grupoAnalitico.add(rdoAnaliticoEmis);
		// Six grouping buttons share one group, so exactly one grouping code is ever selected for
		// executaImprimir.
		ButtonGroup grupoOrdenacao = new ButtonGroup();
		grupoOrdenacao.add(rdoEntidade);
		grupoOrdenacao.add(rdoPortador);
		grupoOrdenacao.add(rdoRepresentante);
		grupoOrdenacao.add(rdoOperacao);
		grupoOrdenacao.add(rdoPortOper);
		grupoOrdenacao.add(rdoTipoDoc);
		// The six class buttons share one group, so configurarTela and tituloRelatorio see one
		// class at a time once events settle.
		ButtonGroup grupoClasse = new ButtonGroup();
		grupoClasse.add(rdoAReceber);
		grupoClasse.add(rdoRecebidos);
		grupoClasse.add(rdoAPagar);
		grupoClasse.add(rdoPagos);
		grupoClasse.add(rdoARecRecbidos);
		grupoClasse.add(rdoAPagPagos);
		ButtonGroup grupoPagamento = new ButtonGroup();
		grupoPagamento.add(rdoBaixa);
		grupoPagamento.add(rdoPagamento);
        // Entity controls bind the code field to ab80codigo and the label to aa80na. The
        // ButtonList receives both controls and the code and abbreviated-name columns.
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        btlAb80.configurarButtonList(this, "Entidades", 
        		new String[] {"ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);
        // Anonymous subclass that limits navigation to rows with ab80rep = 1. RootDAO's standard
        // where clause for this client-server id is appended with AND.
        controleAb80RepI = new ControleDeNavegacao(Ab80.class){
        	public ParametrosWhere getWhereNavegacao(Integer v_codigo) {
        		return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SCF2103.this.getIdClientServer()));
        	}
        };
        controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
        controleAb80RepI.adicionaComponente(lblAa80RepNaI, "aa80na");
        controleAb80RepF = new ControleDeNavegacao(Ab80.class){
        	public ParametrosWhere getWhereNavegacao(Integer v_codigo) {
        		return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SCF2103.this.getIdClientServer()));
        	}
        };
        controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
        controleAb80RepF.adicionaComponente(lblAa80RepNaF, "aa80na");
        // The representative list reuses the "Entidades" title and the same columns as btlAb80.
        // Only the where clause of its controls differs.
        btlAb80Rep.configurarButtonList(this, "Entidades", 
        		new String[] {"ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"}, controleAb80RepI, controleAb80RepF);
        controleAb49Ini = new ControleDeNavegacao(Ab49.class);
        controleAb49Ini.adicionaComponente(nvgAb49I, "ab49codigo");
        controleAb49Ini.adicionaComponente(lblAb49descrI, "ab49descr");
        controleAb49Fin = new ControleDeNavegacao(Ab49.class);
        controleAb49Fin.adicionaComponente(nvgAb49F, "ab49codigo");
        controleAb49Fin.adicionaComponente(lblAb49descrF, "ab49descr");
        btlAb49.configurarButtonList(this, "C\u00f3digos de Lan\u00e7amentos", 
        		new String[] {"ab49codigo;C\u00f3digo", "ab49descr;Descri\u00e7\u00e3o"}, controleAb49Ini, controleAb49Fin);
        // Portador controls bind ab02codigo and ab02nome with no extra filter, titled "Portadores
        // Financeiros".
        controleAb02Ini = new ControleDeNavegacao(Ab02.class);
        controleAb02Ini.adicionaComponente(nvgAb02I, "ab02codigo");
        controleAb02Ini.adicionaComponente(lblAb02descrI, "ab02nome");
        controleAb02Fin = new ControleDeNavegacao(Ab02.class);
        controleAb02Fin.adicionaComponente(nvgAb02F, "ab02codigo");
        controleAb02Fin.adicionaComponente(lblAb02descrF, "ab02nome");
        btlAb02.configurarButtonList(this, "Portadores Financeiros", 
        		new String[] {"ab02codigo;C\u00f3digo", "ab02nome;Nome"}, controleAb02Ini, controleAb02Fin);
        // Both Operação controls restrict navigation to ab19grupo = 1 plus the standard where
        // clause, the same way the representative controls do.
        controleAb19Ini = new ControleDeNavegacao(Ab19.class){
            public ParametrosWhere getWhereNavegacao(Integer v_codigo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF2103.this.getIdClientServer()));
            }
        };
        controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
        controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");
        controleAb19Fin = new ControleDeNavegacao(Ab19.class){
            public ParametrosWhere getWhereNavegacao(Integer v_codigo) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF2103.this.getIdClientServer()));
            }
        };
        controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
        controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
        btlAb19.configurarButtonList(this, "Opera\u00e7\u00f5es", 
        		new String[] {"ab19codigo;C\u00f3digo", "ab19descr;Descri\u00e7\u00e3o"}, controleAb19Ini, controleAb19Fin);
        // Document-type controls bind ab15codigo and ab15nome with no extra filter.
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
        btlAb15.configurarButtonList(this, "Tipos de Documentos", 
        		new String[] {"ab15codigo;C\u00f3digo", "ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);

		// Initial enablement matches the defaults. The representative panel is off because
		// Portador is the preselected grouping, and the payment panel is off because A receber is
		// the preselected class.
		pnlControleRep.setHabilitado(false);
		pnlPgto.setHabilitado(false);
		super.setComponenteFocoInicial(rdoPortador);
		// Focus runs down the left column, then through the code ranges in their top-to-bottom
		// order, then through the Considerar options left to right, and ends at chkSaltarPagina.
		// rdoRealPrev comes before the other forecast buttons because it is drawn on top.
		super.setFocusOrder(
				rdoPortador,
				rdoOperacao,
				rdoEntidade,
				rdoRepresentante,
				rdoPortOper, rdoTipoDoc,
				rdoAReceber,
				rdoRecebidos,
				rdoAPagar,
				rdoPagos,
				rdoARecRecbidos,
				rdoAPagPagos,
				txtDtVctoIni,
				txtDtVctoFin,
				txtDtEmisIni,
				txtDtEmisFim,
				rdoPagamento,
				rdoBaixa,
				txtDtPgtoIni,
				txtDtPgtoFim,
				nvgAb80I,
				nvgAb80F,
				nvgAb15I,
				nvgAb15F,
				nvgAb02I,
				nvgAb02F,
				nvgAb19I,
				nvgAb19F,
				nvgAb49I,
				nvgAb49F,
				nvgAb80RepI,
				nvgAb80RepF,
				rdoVctoReal,
				rdoVctoNominal,
				rdoNA, rdoNome,
				rdoRealPrev,
				rdoPrevisao,
				rdoReal,
				rdoAnalitico,
				rdoSintetico,
				rdoAnaliticoVcto,
				rdoAnaliticoEmis,
				rdoOrdCodigo,
				rdoOrdNome,
				chkSaltarPagina);
	}

	/**
	 * Pairs each of the six Inicial/Final control sets through ControleDeNavegacao.inicialFinal.
	 * It then applies configurarTela so the title and payment panel match the default class, which
	 * no listener reported during construction.
	 */
	protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
        ControleDeNavegacao.inicialFinal(controleAb49Ini, controleAb49Fin);
        ControleDeNavegacao.inicialFinal(controleAb02Ini, controleAb02Fin);
        ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		configurarTela();
	}


        /**
         * Adds the title, payment-kind and date-basis parameters on the calling thread, then calls
         * getRelatorio inside a MultitecSwingThread and stores its result in the inherited print
         * field. The widgets are read inside execucao, so they reflect the selections at the
         * moment the thread runs.
         */
        protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("ISPAGAMENTO", rdoPagamento.isSelected());
		// DATA is VENCIMENTO when rdoAnaliticoVcto is selected and otherwise the literal EMISSÃO.
		// The same choice also goes to getRelatorio as a boolean.
		super.addParametro("DATA", (rdoAnaliticoVcto.isSelected() ? "VENCIMENTO" : "EMISS\u00c3O"));
		new MultitecSwingThread("Aguarde...", true){
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCF2103BO scf2103BO = ProcessoMultitec.factory.getSCF2103BO();
				// Passes the thread's control object to the business object before the report
				// call.
				scf2103BO.setControleThread(this.getControleThread());
				// True for A receber, Recebidos and Receber/Recebidos. The three payable choices
				// give false.
				boolean receber = rdoAReceber.isSelected() || rdoRecebidos.isSelected() || rdoARecRecbidos.isSelected();
				// Situation code 0 is for the open classes (A receber, A Pagar) and 1 for the
				// settled ones (Recebidos, Pagos). The initial 2 remains for the two combined
				// classes, so for example Pagar/Pagos gives receber false and situacao 2.
				int situacao = 2;
				if (rdoAReceber.isSelected() || rdoAPagar.isSelected()){
					situacao = 0;
                }else if (rdoRecebidos.isSelected() || rdoPagos.isSelected()){
					situacao = 1;
                }
				// The nested conditional gives the grouping code: Portador 0, Operação 1, Entidade
				// 2, Representante 3, Portador/Operação 4, and 5 otherwise, which within the group
				// means Tipo de documento. The entity and representative ranges use different
				// qualified names (ab80.* and ab80rep0.*). The forecast code is Real 0, Previsão 1
				// and 2 for Real e Previsão.
				SCF2103.this.print = scf2103BO.getRelatorio(receber, situacao,

                        (rdoPortador.isSelected() ? 0 : (rdoOperacao.isSelected() ? 1 :
                                (rdoEntidade.isSelected() ? 2 : (rdoRepresentante.isSelected() ? 3 : (rdoPortOper.isSelected() ? 4 : 5))))),

                        btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"), btlAb80Rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ab80rep0.ab80id"),
						btlAb02.getWhereInicialFinal(), btlAb19.getWhereInicialFinal(), btlAb15.getWhereInicialFinal(), btlAb49.getWhereInicialFinal(),
						rdoVctoReal.isSelected(),
						txtDtVctoIni.getValorDate(), txtDtVctoFin.getValorDate(),
						txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
						rdoPagamento.isSelected(),
						txtDtPgtoIni.getValorDate(), txtDtPgtoFim.getValorDate(),
						rdoNA.isSelected(),
                        (rdoReal.isSelected() ? 0 : (rdoPrevisao.isSelected() ? 1 : 2)), chkSaltarPagina.isSelected(),
						rdoSintetico.isSelected(), rdoAnaliticoVcto.isSelected(),
						rdoOrdCodigo.isSelected(), SCF2103.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}


    /**
     * All six class handlers delegate to configurarTela. Each runs on selection and on
     * deselection, so one change calls configurarTela twice, and the event for the newly selected
     * button comes last.
     */
    private void rdoAReceberItemStateChanged(ItemEvent e) {
        configurarTela();
    }

    private void rdoRecebidosItemStateChanged(ItemEvent e) {
        configurarTela();
    }

    private void rdoAPagarItemStateChanged(ItemEvent e) {
    	configurarTela();
    }

    private void rdoPagosItemStateChanged(ItemEvent e) {
		configurarTela();
    }

    private void rdoARecRecbidosItemStateChanged(ItemEvent e) {
        configurarTela();
    }

    private void rdoAPagPagosItemStateChanged(ItemEvent e) {
		configurarTela();
    }

    /**
     * Refreshes the report title, then acts on the class. For A receber and A Pagar it resets the
     * payment dates to 01/01/1900 to 31/12/2099 and disables pnlPgto, so executaImprimir sends the
     * wide defaults instead of leftover input. Every other class enables the panel and keeps
     * whatever dates it holds.
     */
    private void configurarTela(){
		tituloRelatorio();
		if (rdoAReceber.isSelected() || rdoAPagar.isSelected()){
			txtDtPgtoIni.setText("01/01/1900");
			txtDtPgtoFim.setText("31/12/2099");
			pnlPgto.setHabilitado(false);
		} else
			pnlPgto.setHabilitado(true);
	}

	/**
	 * Picks one of six titles from the class selection. The final else covers Pagar/Pagos and also
	 * any moment when none of the first five buttons reports selected.
	 */
	private void tituloRelatorio(){
		if (rdoAReceber.isSelected())
			super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Receber");
		else if (rdoRecebidos.isSelected())
			super.getTxtNomeRelatorio().setText("Resumo dos Documentos Recebidos");
		else if (rdoAPagar.isSelected())
			super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Pagar");
		else if (rdoPagos.isSelected())
			super.getTxtNomeRelatorio().setText("Resumo dos Documentos Pagos");
		else if (rdoARecRecbidos.isSelected())
			super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Receber e Recebidos");
		else
			super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Pagar e Pagos");
	}

	/**
	 * Portador, Operação, Entidade and Portador/Operação each disable the representative panel.
	 * Only rdoRepresentante's handler enables it.
	 */
	private void rdoPortadorItemStateChanged(ItemEvent e) {
		pnlControleRep.setHabilitado(false);
	}

    /**
     * The getters that follow return the live widget and control fields, so a caller changing them
     * affects this screen directly.
     */
    public RadioButton getRdoARecRecbidos() {
        return rdoARecRecbidos;
    }

    public RadioButton getRdoAPagPagos() {
        return rdoAPagPagos;
    }

    private void rdoOperacaoItemStateChanged(ItemEvent e) {
        pnlControleRep.setHabilitado(false);
	}

	private void rdoEntidadeItemStateChanged(ItemEvent e) {
	    pnlControleRep.setHabilitado(false);
	}

	/**
	 * When rdoRepresentante is deselected, this still enables the panel. The newly selected
	 * button's listener runs afterwards and disables it. rdoTipoDoc's listener disables it the
	 * same way.
	 */
	private void rdoRepresentanteItemStateChanged(ItemEvent e) {
	    pnlControleRep.setHabilitado(true);
	}

	private void rdoPortOperItemStateChanged(ItemEvent e) {
	    pnlControleRep.setHabilitado(false);
	}

    public ButtonList getBtlAb02() {
        return btlAb02;
    }

    /**
     * Returns the "Detalhamento" panel holding the Analítico/Sintético choice.
     */
    public Panel getPanel3() {
        return panel3;
    }

    public RadioButton getRdoAnalitico() {
        return rdoAnalitico;
    }

    public RadioButton getRdoTipoDoc() {
        return rdoTipoDoc;
    }

    public RadioButton getRdoSintetico() {
        return rdoSintetico;
    }

    public RadioButton getRdoPortOper() {
        return rdoPortOper;
    }

    public RadioButton getRdoBaixa() {
        return rdoBaixa;
    }

    public RadioButton getRdoPagamento() {
        return rdoPagamento;
    }

    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    public ButtonList getBtlAb19() {
        return btlAb19;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public ButtonList getBtlAb80Rep() {
        return btlAb80Rep;
    }

    public ControleDeNavegacao getControleAb80Fin() {
        return controleAb80Fin;
    }

    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb80RepF() {
        return controleAb80RepF;
    }

    public ControleDeNavegacao getControleAb80RepI() {
        return controleAb80RepI;
    }

    public TextFieldNavegacao getNvgAb80F() {
        return nvgAb80F;
    }

    public TextFieldNavegacao getNvgAb80I() {
        return nvgAb80I;
    }

    public TextFieldNavegacao getNvgAb80RepF() {
        return nvgAb80RepF;
    }

    public TextFieldNavegacao getNvgAb80RepI() {
        return nvgAb80RepI;
    }

    public ButtonList getBtlAb49() {
        return btlAb49;
    }

    /**
     * Alias of getControleAb80Fin; both return the same control object.
     */
    public ControleDeNavegacao getControleAa80Fin() {
        return controleAb80Fin;
    }

    /**
     * Alias of getControleAb80Ini; both return the same control object.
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

    public ControleDeNavegacao getControleAb15Fin() {
        return controleAb15Fin;
    }

    public ControleDeNavegacao getControleAb15Ini() {
        return controleAb15Ini;
    }

    public ControleDeNavegacao getControleAb19Fin() {
        return controleAb19Fin;
    }

    public ControleDeNavegacao getControleAb19Ini() {
        return controleAb19Ini;
    }

    public ControleDeNavegacao getControleAb49Fin() {
        return controleAb49Fin;
    }

    public ControleDeNavegacao getControleAb49Ini() {
        return controleAb49Ini;
    }

    /**
     * label2 is the Inicial caption of the Documentos panel.
     */
    public Label getLabel2() {
        return label2;
    }

    /**
     * label3 is the Final caption of the Documentos panel.
     */
    public Label getLabel3() {
        return label3;
    }

    public Label getLabelAb49codigoFin() {
        return labelAb49codigoFin;
    }

    public Label getLabelAb49codigoIni() {
        return labelAb49codigoIni;
    }

    /**
     * Returns the Inicial caption of the Operação panel.
     */
    public Label getLabelDa02oper2() {
        return labelDa02oper2;
    }

    /**
     * Returns the Final caption of the Operação panel.
     */
    public Label getLabelDa02oper3() {
        return labelDa02oper3;
    }

    /**
     * Returns the Inicial caption of the Portador panel.
     */
    public Label getLabelDa02port2() {
        return labelDa02port2;
    }

    /**
     * Returns the Final caption of the Portador panel.
     */
    public Label getLabelDa02port3() {
        return labelDa02port3;
    }

    /**
     * Label bound to aa80na by controleAb80Fin, filled in for the Final entity code.
     */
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

    public Label getLblAb15DescrF() {
        return lblAb15DescrF;
    }

    public Label getLblAb15DescrI() {
        return lblAb15DescrI;
    }

    public Label getLblAb19descrF() {
        return lblAb19descrF;
    }

    public Label getLblAb19descrI() {
        return lblAb19descrI;
    }

    public Label getLblAb49descrF() {
        return lblAb49descrF;
    }

    public Label getLblAb49descrI() {
        return lblAb49descrI;
    }

    /**
     * Returns the Final caption of the Vencimento range.
     */
    public Label getLblDa02DtVctoFim() {
        return lblDa02DtVctoFim;
    }

    /**
     * Despite its Vcto name, this is the Final caption of the Emissão range.
     */
    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }

    /**
     * Despite its Vcto name, this is the Final caption of the payment range in pnlPgto.
     */
    public Label getLblDa02DtVctoFim3() {
        return lblDa02DtVctoFim3;
    }

    /**
     * Returns the Inicial caption of the Vencimento range.
     */
    public Label getLblDa02DtVctoIni() {
        return lblDa02DtVctoIni;
    }

    /**
     * Despite its Vcto name, this is the Inicial caption of the Emissão range.
     */
    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }

    /**
     * Despite its Vcto name, this is the Inicial caption of the payment range in pnlPgto.
     */
    public Label getLblDa02DtVctoIni3() {
        return lblDa02DtVctoIni3;
    }

    public TextFieldNavegacao getNvgAb02F() {
        return nvgAb02F;
    }

    public TextFieldNavegacao getNvgAb02I() {
        return nvgAb02I;
    }

    public TextFieldNavegacao getNvgAb15F() {
        return nvgAb15F;
    }

    public TextFieldNavegacao getNvgAb15I() {
        return nvgAb15I;
    }

    public TextFieldNavegacao getNvgAb19F() {
        return nvgAb19F;
    }

    public TextFieldNavegacao getNvgAb19I() {
        return nvgAb19I;
    }

    public TextFieldNavegacao getNvgAb49F() {
        return nvgAb49F;
    }

    public TextFieldNavegacao getNvgAb49I() {
        return nvgAb49I;
    }

    /**
     * Returns the "Classe" panel with the six class buttons.
     */
    public Panel getPanel2() {
        return panel2;
    }

    /**
     * Returns the outer "Considerar" panel that holds six option panels.
     */
    public Panel getPanel5() {
        return panel5;
    }

    /**
     * Returns the nested due-date kind panel (Real or Nominal).
     */
    public Panel getPanel6() {
        return panel6;
    }

    /**
     * Alias of getControleAb80RepF, returning the same representative Final control.
     */
    public ControleDeNavegacao getControleAa80RepF() {
        return controleAb80RepF;
    }

    /**
     * Alias of getControleAb80RepI, returning the same representative Inicial control.
     */
    public ControleDeNavegacao getControleAa80RepI() {
        return controleAb80RepI;
    }

    public Label getLblAa80RepNaF() {
        return lblAa80RepNaF;
    }

    public Label getLabelAb80codigoFin() {
        return labelAb80codigoFin;
    }

    /**
     * Final caption of the representative panel.
     */
    public Label getLabelAb80codigoFin2() {
        return labelAb80codigoFin2;
    }

    public Label getLabelAb80codigoIni() {
        return labelAb80codigoIni;
    }

    /**
     * Inicial caption of the representative panel.
     */
    public Label getLabelAb80codigoIni2() {
        return labelAb80codigoIni2;
    }

    public Label getLblAa80RepNaI() {
        return lblAa80RepNaI;
    }

    /**
     * Returns the "Ordem" grouping panel whose six buttons set the grouping code.
     */
    public Panel getPanel1() {
        return panel1;
    }

    /**
     * Returns the representative panel. Its enablement is normally set by the grouping handlers.
     */
    public Panel getPnlControleRep() {
        return pnlControleRep;
    }

    public RadioButton getRdoEntidade() {
        return rdoEntidade;
    }

    public RadioButton getRdoOperacao() {
        return rdoOperacao;
    }

    public RadioButton getRdoPortador() {
        return rdoPortador;
    }

    public RadioButton getRdoRepresentante() {
        return rdoRepresentante;
    }

    /**
     * Returns the untitled real/forecast panel.
     */
    public Panel getPanel8() {
        return panel8;
    }

    /**
     * Returns the "Documentos" range panel.
     */
    public Panel getPanel9() {
        return panel9;
    }

    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    public Panel getPnlControleAb49() {
        return pnlControleAb49;
    }

    /**
     * Returns the "Portador" range panel.
     */
    public Panel getPnlControleDa02port2() {
        return pnlControleDa02port2;
    }

    /**
     * Returns the "Operação" range panel.
     */
    public Panel getPnlControleDa02port3() {
        return pnlControleDa02port3;
    }

    /**
     * Returns the Vencimento date-range panel.
     */
    public Panel getPnlDatas() {
        return pnlDatas;
    }



    /**
     * Returns the Emissão date-range panel.
     */
    public Panel getPnlDatas2() {
        return pnlDatas2;
    }

    /**
     * Returns the payment panel that configurarTela enables or disables.
     */
    public Panel getPnlPgto() {
        return pnlPgto;
    }



    public RadioButton getRdoAPagar() {
        return rdoAPagar;
    }

    public RadioButton getRdoAReceber() {
        return rdoAReceber;
    }

    public RadioButton getRdoPagos() {
        return rdoPagos;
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

    public RadioButton getRdoRecebidos() {
        return rdoRecebidos;
    }



    public RadioButton getRdoVctoNominal() {
        return rdoVctoNominal;
    }

    public RadioButton getRdoVctoReal() {
        return rdoVctoReal;
    }

    public TextFieldData getTxtDtEmisFim() {
        return txtDtEmisFim;
    }

    public TextFieldData getTxtDtEmisIni() {
        return txtDtEmisIni;
    }

    public TextFieldData getTxtDtPgtoFim() {
        return txtDtPgtoFim;
    }

    public TextFieldData getTxtDtPgtoIni() {
        return txtDtPgtoIni;
    }

    public TextFieldData getTxtDtVctoFin() {
        return txtDtVctoFin;
    }

    public TextFieldData getTxtDtVctoIni() {
        return txtDtVctoIni;
    }



    public CheckBox getChkSaltarPagina() {
        return chkSaltarPagina;
    }


    /**
     * Returns the entity name-form panel (Nome abreviado or Nome completo).
     */
    public Panel getPanel7() {
        return panel7;
    }

    /**
     * Returns the Considerar sub-panel choosing ordering by code or by name.
     */
    public Panel getPanel4() {
        return panel4;
    }

    /**
     * Returns the "Analítico" panel choosing the Vencimento or Emissão date basis.
     */
    public Panel getPanel10() {
        return panel10;
    }

    public RadioButton getRdoAnaliticoVcto() {
        return rdoAnaliticoVcto;
    }

    public RadioButton getRdoAnaliticoEmis() {
        return rdoAnaliticoEmis;
    }

    public RadioButton getRdoOrdCodigo() {
        return rdoOrdCodigo;
    }

    public RadioButton getRdoOrdNome() {
        return rdoOrdNome;
    }

    public RadioButton getRdoNA() {
        return rdoNA;
    }

    public RadioButton getRdoNome() {
        return rdoNome;
    }

}
