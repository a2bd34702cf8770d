/*
 * Builds a report filter dialog and, on print, fetches report data from a business object on a
 * background thread. The user picks a range of Da40 codes, a range of Ab80 entities, a type
 * (Pagamento, Recebimento or Ambos) and a detail level (Sintético or Analítico). initComponents
 * lays out every control with absolute bounds and wires four navigation controllers, one for each
 * end of the two ranges. The ButtonLists turn each pair of controllers into the range filters that
 * executaImprimir passes on. configurarTela keeps the page-break checkbox usable only while the
 * analytic level is selected.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF6001L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da40;

public class SCF6001L1 extends TelaRelatorio {

	private Panel panel1;
	private RadioButton rdoAnalitico;
	private RadioButton rdoSintetico;
	private Panel panel10;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgDa40Ini;
	private TextFieldNavegacao nvgDa40Fin;
	private ButtonList btlDa40;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel panel2;
	private RadioButton rdoPagar;
	private RadioButton rdoReceber;
	private RadioButton rdoAmbos;
	private CheckBox chkSaltarPagina;

	private ControleDeNavegacao controleDa40Ini;
	private ControleDeNavegacao controleDa40Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	
	/**
	 * Set once in the constructor and never changed; it is read only when the analytic query runs,
	 * so the synthetic report ignores it.
	 */
	private int campoAmortAdiant; 
	
	/**
	 * initComponents runs before campoAmortAdiant is assigned, which is harmless because the field
	 * is only read at print time. The report-name text set here is read again at print time and
	 * sent as TITULO_RELATORIO.
	 */
	public SCF6001L1(Dialog parent,int campoAmortAdiant) {

		super(parent);
		setTitle("SCF6001L1 - Listar Adiantamento de Valores para Entrega Futura");
		initComponents();

		this.campoAmortAdiant = campoAmortAdiant;
		
		super.getTxtNomeRelatorio().setText("Adiantamento de Valores para Entrega Futura");

	}

	protected void initComponents() {
		panel1 = new Panel();
		rdoAnalitico = new RadioButton();
		rdoSintetico = new RadioButton();
		panel10 = new Panel();
		label6 = new Label();
		label7 = new Label();
		nvgDa40Ini = new TextFieldNavegacao();
		nvgDa40Fin = new TextFieldNavegacao();
		btlDa40 = new ButtonList();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		panel2 = new Panel();
		rdoPagar = new RadioButton();
		rdoReceber = new RadioButton();
		rdoAmbos = new RadioButton();
		chkSaltarPagina = new CheckBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing sizes or places children automatically, so every component
		// below needs an explicit setBounds call, and the container's preferred size has to be
		// computed by hand.
		contentPane.setLayout(null);

		panel1.setBorder(new TitledBorder("Detalhamento"));
		panel1.setLayout(null);

		rdoAnalitico.setText("Anal\u00edtico");
		rdoAnalitico.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoAnaliticoItemStateChanged(e);
			}
		});
		panel1.add(rdoAnalitico);
   		rdoAnalitico.setBounds(10,36,
		 rdoAnalitico.getPreferredSize().width, 19);

		rdoSintetico.setText("Sint\u00e9tico");
		// Sintético starts selected, and its listener is only attached afterwards, so no item
		// event fires for this initial state; windowLoad calls configurarTela to bring the
		// checkbox into line.
		rdoSintetico.setSelected(true);
		rdoSintetico.setSelectDefault(true);
		rdoSintetico.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoSinteticoItemStateChanged(e);
			}
		});
		panel1.add(rdoSintetico);
   		rdoSintetico.setBounds(10,18,
		 rdoSintetico.getPreferredSize().width, 15);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
				 preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
				 preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
   		// These explicit bounds decide where the panel sits; the content pane's size calculation
   		// below uses child bounds, not the preferred size computed above.
   		panel1.setBounds(398, 2, 96, 67);

		panel10.setBorder(new TitledBorder(null, "Adiantamentos", TitledBorder.LEADING, TitledBorder.TOP));
		panel10.setLayout(null);

		label6.setText("Inicial");
		panel10.add(label6);
				label6.setBounds(new Rectangle(new Point(8, 22), label6.getPreferredSize()));

		label7.setText("Final");
		panel10.add(label7);
				label7.setBounds(new Rectangle(new Point(8, 46), label7.getPreferredSize()));

		// Da40 code fields accept up to 25 characters; the Ab80 code fields below accept 10.
		nvgDa40Ini.setMaxLength(25);
		panel10.add(nvgDa40Ini);
		nvgDa40Ini.setBounds(40, 15, 209, 21);

		nvgDa40Fin.setMaxLength(25);
		panel10.add(nvgDa40Fin);
		nvgDa40Fin.setBounds(40, 39, 209, 21);
		panel10.add(btlDa40);
		btlDa40.setBounds(253, 22, 40, 31);

		{ // compute preferred size
			// Example for this panel: nvgDa40Fin's bottom edge is 39+21=60 and btlDa40's right
			// edge is 253+40=293, so the size is 293 plus the right inset by 60 plus the bottom
			// inset.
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
   		panel10.setBounds(3, 2, 300, 67);

		pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleAa80.setLayout(null);

		labelAb80codigoIni.setText("Inicial");
		pnlControleAa80.add(labelAb80codigoIni);
				labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAb80codigoIni.getPreferredSize()));

		nvgAb80I.setMaxLength(10);
		pnlControleAa80.add(nvgAb80I);
		nvgAb80I.setBounds(38, 16, 99, nvgAb80I.getPreferredSize().height);

		labelAb80codigoFin.setText("Final");
		pnlControleAa80.add(labelAb80codigoFin);
				labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 47), labelAb80codigoFin.getPreferredSize()));

		nvgAb80F.setMaxLength(10);
		pnlControleAa80.add(nvgAb80F);
		nvgAb80F.setBounds(38, 41, 99, nvgAb80F.getPreferredSize().height);
		pnlControleAa80.add(btlAb80);
		// Placed past the name labels, whose right edge is 139+298=437.
		btlAb80.setBounds(443, 23, 40, 31);

		// Shows the aa80na value bound to the initial controller below, next to the initial code
		// field.
		lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naI);
		lblAa80naI.setBounds(139, 16, 298, 20);

		lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naF);
		lblAa80naF.setBounds(139, 41, 298, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
				 preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
				 preferredSize.height);
			}
			Insets insets = pnlControleAa80.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa80.setMinimumSize(preferredSize);
			pnlControleAa80.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAa80);
   		// The first row puts panel10 (x 3 to 303), panel2 (302 to 399) and panel1 (398 to 494)
   		// side by side. This entities panel spans the same 491-pixel width on the second row (y 74
   		// to 144).
   		pnlControleAa80.setBounds(3, 74, 491, 70);

		panel2.setBorder(new TitledBorder("Tipo"));
		panel2.setLayout(null);

		rdoPagar.setText("Pagamento");
		panel2.add(rdoPagar);
   		rdoPagar.setBounds(8,48,
		 rdoPagar.getPreferredSize().width, 15);

		rdoReceber.setText("Recebimento");
		panel2.add(rdoReceber);
   		rdoReceber.setBounds(8,31,
		 rdoReceber.getPreferredSize().width, 15);

		rdoAmbos.setText("Ambos");
		rdoAmbos.setSelectDefault(true);
		rdoAmbos.setSelected(true);
		panel2.add(rdoAmbos);
   		rdoAmbos.setBounds(8,14,
		 rdoAmbos.getPreferredSize().width, 15);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
				 preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
				 preferredSize.height);
			}
			Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
   		panel2.setBounds(302, 2, 97, 67);

		chkSaltarPagina.setText("Saltar p\u00e1gina");
		// Starts disabled; configurarTela enables it only while Analítico is selected.
		chkSaltarPagina.setEnabled(false);
		chkSaltarPagina.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		contentPane.add(chkSaltarPagina);
   		chkSaltarPagina.setBounds(3,147,
		 chkSaltarPagina.getPreferredSize().width, 16);

		{ // compute preferred size
			// Computed before pack so pack can use it. Example: the widest right edge is 3+491=494
			// (also 398+96), and the lowest bottom edge is the checkbox at 147+16=163. The result
			// is 494 by 163 plus the right and bottom insets.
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
		// pack sizes the dialog from the preferred size set just above. Centering is done
		// afterwards so that it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		// Grouping makes each set mutually exclusive. Sintético and Ambos were already selected,
		// so each group starts with exactly one choice.
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoAnalitico);
		buttonGroup1.add(rdoSintetico);
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoPagar);
		buttonGroup2.add(rdoReceber);
		buttonGroup2.add(rdoAmbos);

		// Each end of a range gets its own controller so the initial and final fields navigate
		// independently. The ButtonList receives both, and its getWhereInicialFinal result is what
		// executaImprimir sends to the business object.
		controleDa40Ini = new ControleDeNavegacao(Da40.class);
		controleDa40Ini.adicionaComponente(nvgDa40Ini, "da40codigo");
		controleDa40Fin = new ControleDeNavegacao(Da40.class);
		controleDa40Fin.adicionaComponente(nvgDa40Fin,"da40codigo");
		btlDa40.configurarButtonList(this, "Adiantamentos",
				new String[] {"da40codigo;C\u00f3digo"},
				controleDa40Ini, controleDa40Fin);
		
		// Each Ab80 controller binds two components: the code text field and the read-only label
		// holding aa80na.
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
		
		// Each string pairs a field name with its caption, separated by a semicolon; this list
		// shows both code and abbreviated name.
		btlAb80.configurarButtonList(this, "Entidades",
				new String[] {"ab80codigo;C\u00f3digo",
							  "aa80na;Nome Abreviado"},
				controleAb80Ini, controleAb80Fin);
		
		super.setComponenteFocoInicial(nvgDa40Ini);
		
		// Tab order does not follow screen position. It goes from the Da40 range to the type
		// radios, then the entity range, the detail radios and finally the checkbox.
		super.setFocusOrder(nvgDa40Ini,nvgDa40Fin,rdoAmbos,rdoReceber,rdoPagar,
							nvgAb80I,nvgAb80F,rdoSintetico,rdoAnalitico,
							chkSaltarPagina);
		
	}

	protected void windowLoad()  {
		ControleDeNavegacao.inicialFinal(controleDa40Ini, controleDa40Fin);	
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin); // configura campos Ab80
		controleAb80Ini.setObjetoIdTextFieldNavegacao(null);
    	// configura tela quanto ao tipo de relatorio...
    		
		this.configurarTela();
		
	}

	protected void executaImprimir() throws Exception {

		// Whatever the report-name field holds at print time becomes the title parameter.
		super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getText());
		
		// The three subreport paths are added only for the analytic layout; the synthetic query is
		// called without them.
		if (rdoAnalitico.isSelected()){
			super.addParametro("scf6001l1r2s1Path", super.getCaminhoRelatorio("SCF6001L1R2S1.jasper"));
			super.addParametro("scf6001l1r2s2Path", super.getCaminhoRelatorio("SCF6001L1R2S2.jasper"));
			super.addParametro("scf6001l1r2s3Path", super.getCaminhoRelatorio("SCF6001L1R2S3.jasper"));
		}
		
		// The query runs in this thread with the "Aguarde... " message, and its result is stored
		// in print for the report.
		new MultitecSwingThread("Aguarde... ", true) {

			public boolean execucao() throws Exception, ThreadCanceladaException {

				SCF6001L1BO listaRelatorio = ProcessoMultitec.factory
						.getSCF6001L1BO();
				listaRelatorio.setControleThread(getControleThread());
				// Type code: Recebimento gives 0, Pagamento gives 1, and anything else gives 2.
				// Since the group always has one selection, 2 means Ambos.
				if (rdoSintetico.isSelected()){
					print = listaRelatorio.getDadosRelatorioSintetico(
							btlDa40.getWhereInicialFinal(),
							btlAb80.getWhereInicialFinal(),
							(rdoReceber.isSelected()? 0 : (rdoPagar.isSelected()? 1 : 2)),
							parametros);
				}else{
					// The analytic query also takes campoAmortAdiant and the page-break flag. The
					// flag is only ever true here, because the checkbox is enabled only in this
					// mode.
					print = listaRelatorio.getDadosRelatorioAnalitico(
							btlDa40.getWhereInicialFinal(),
							btlAb80.getWhereInicialFinal(),
							(rdoReceber.isSelected()? 0 : (rdoPagar.isSelected()? 1 : 2)),
							campoAmortAdiant,
							chkSaltarPagina.isSelected(),parametros);
				}
				
				// Reached only when the query call returns normally; exceptions propagate out of
				// execucao.
				return true;
			}

		}.iniciaExecucao();
	}
	
	/**
	 * Switching level fires a deselect event on one radio and a select event on the other, so
	 * configurarTela may run twice. It only reads the current selection, so repeated calls give
	 * the same result.
	 */
	private void rdoSinteticoItemStateChanged(ItemEvent e) {
		this.configurarTela();
	}

	private void rdoAnaliticoItemStateChanged(ItemEvent e) {
		this.configurarTela();
	}
	
	/**
	 * Enables the page-break checkbox exactly while Analítico is selected.
	 */
	private void configurarTela(){
		chkSaltarPagina.setHabilitado(rdoAnalitico.isSelected());
	}

	/**
	 * Getters below hand out the live components; nothing in this class calls them.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public RadioButton getRdoPagar() {
		return rdoPagar;
	}

	public RadioButton getRdoReceber() {
		return rdoReceber;
	}

	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}

	public CheckBox getChkSaltarPagina() {
		return chkSaltarPagina;
	}

	public RadioButton getRdoAnalitico() {
		return rdoAnalitico;
	}

	public RadioButton getRdoSintetico() {
		return rdoSintetico;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgDa40Ini() {
		return nvgDa40Ini;
	}

	public TextFieldNavegacao getNvgDa40Fin() {
		return nvgDa40Fin;
	}

	public ButtonList getBtlDa40() {
		return btlDa40;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}
	
}
