/*
 * Builds a report dialog that collects filters and hands them to SMR5002BO to fetch the report
 * data. The filters are two code ranges, one for Ab25 records (titled "Bens Patrimoniais") and one
 * for Ab80 records (titled "Entidades"), plus a send-date range and a three-way return-status
 * choice. The constructor runs initComponents, which creates every widget, places it with absolute
 * bounds on null layouts, and wires each pair of code fields to ControleDeNavegacao objects and a
 * ButtonList. windowLoad then pairs the initial and final controls. executaImprimir reads the
 * widgets and fills the inherited print field from inside a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR5002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab80;

/**
 * All widget fields are created in initComponents and then shared by windowLoad, executaImprimir
 * and the getters, so each of them relies on the constructor having finished.
 */
public class SMR5002 extends TelaRelatorio {

	private Panel panel1;

	private Label label1;

	private Label label2;

	private TextFieldData txtDataIni;

	private TextFieldData txtDataFin;

	private Panel pnlControleAb25;

	private Label labelAb25codigoIni;

	private TextFieldNavegacao nvgAb25codigoIni;

	private Label lblAb25nomeIni;

	private Label labelAb25codigoFin;

	private TextFieldNavegacao nvgAb25codigoFin;

	private Label lblAb25nomeFin;

	private ButtonList btlAb25;

	private Panel panel2;

	private RadioButton rdoNaoRetornados;

	private RadioButton rdoRetornados;

	private RadioButton rdoAmbos;
	
	private Panel pnlControleAa80;
	
	private Label labelAb80codigoIni;
	
	private TextFieldNavegacao nvgAb80I;
	
	private Label labelAb80codigoFin;
	
	private TextFieldNavegacao nvgAb80F;
	
	private ButtonList btlAb80;
	
	private Label lblAa80naI;
	
	private Label lblAa80naF;
	
	/**
	 * Each ControleDeNavegacao binds one code field and one name label to properties of Ab25 or
	 * Ab80; the Ini and Fin controls of a group are handed together to that group's ButtonList.
	 */
	private ControleDeNavegacao controleAb25Ini;
	
	private ControleDeNavegacao controleAb25Fin;
	
	private ControleDeNavegacao controleAb80Ini;
	
	private ControleDeNavegacao controleAb80Fin;

	/**
	 * Construtor
	 * 
	 * @param frame
	 */
	public SMR5002(Frame frame) {
		super(frame);
		this.setTitle("SMR5002 - Assistência Técnica");
		// Until this call every widget field is null, so the window title is set first and the
		// report name is set only after the components exist.
		initComponents();
		this.getTxtNomeRelatorio().setText("Assistência Técnica");;

	}

	/**
	 * Incializando componentes
	 */
	protected void initComponents() {
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		panel2 = new Panel();
		rdoNaoRetornados = new RadioButton();
		rdoRetornados = new RadioButton();
		rdoAmbos = new RadioButton();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically: each child gets explicit setBounds,
		// and each panel's preferred size is computed by hand in the blocks below.
		contentPane.setLayout(null);

		//======== panel1 ========
		panel1.setBorder(new TitledBorder("Data de Envio"));
		panel1.setLayout(null);

		//---- label1 ----
		label1.setText("Inicial");
		panel1.add(label1);
		label1.setBounds(new Rectangle(new Point(8, 21), label1.getPreferredSize()));

		//---- label2 ----
		label2.setText("Final");
		panel1.add(label2);
		label2.setBounds(new Rectangle(new Point(8, 45), label2.getPreferredSize()));

		//---- txtDataIni ----
		txtDataIni.setText("01/01/1900");
		panel1.add(txtDataIni);
		txtDataIni.setBounds(40, 14, 99, txtDataIni.getPreferredSize().height);

		//---- txtDataFin ----
		txtDataFin.setText("31/12/2099");
		panel1.add(txtDataFin);
		txtDataFin.setBounds(40, 38, 99, txtDataFin.getPreferredSize().height);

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
		contentPane.add(panel1);
		// These fixed bounds (147 by 65) decide the panel's real size in the null-layout content
		// pane; the computed preferred size only feeds the content pane's own calculation and
		// pack.
		panel1.setBounds(3, 133, 147, 65);

		//======== pnlControleAb25 ========
		pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleAb25.setLayout(null);

		//---- labelAb25codigoIni ----
		labelAb25codigoIni.setText("Inicial");
		pnlControleAb25.add(labelAb25codigoIni);
		labelAb25codigoIni.setBounds(new Rectangle(new Point(8, 21), labelAb25codigoIni.getPreferredSize()));

		//---- nvgAb25codigoIni ----
		nvgAb25codigoIni.setMaxLength(10);
		pnlControleAb25.add(nvgAb25codigoIni);
		nvgAb25codigoIni.setBounds(37, 15, 99, nvgAb25codigoIni.getPreferredSize().height);

		//---- lblAb25nomeIni ----
		lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb25.add(lblAb25nomeIni);
		// The lowered-bevel label shows the ab25nome value bound to it by controleAb25Ini; it is
		// not edited directly.
		lblAb25nomeIni.setBounds(139, 15, 268, 20);

		//---- labelAb25codigoFin ----
		labelAb25codigoFin.setText("Final");
		pnlControleAb25.add(labelAb25codigoFin);
		labelAb25codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb25codigoFin.getPreferredSize()));

		//---- nvgAb25codigoFin ----
		nvgAb25codigoFin.setMaxLength(10);
		pnlControleAb25.add(nvgAb25codigoFin);
		nvgAb25codigoFin.setBounds(37, 38, 99, nvgAb25codigoFin.getPreferredSize().height);

		//---- lblAb25nomeFin ----
		lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb25.add(lblAb25nomeFin);
		lblAb25nomeFin.setBounds(139, 38, 268, 20);
		pnlControleAb25.add(btlAb25);
		// The ButtonList sits to the right of both name labels, at x 412, so it serves the initial
		// and final rows together.
		btlAb25.setBounds(412, 21, 40, 31);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAb25.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAb25.setMinimumSize(preferredSize);
			pnlControleAb25.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAb25);
		pnlControleAb25.setBounds(3, 2, 460, 65);

		//======== panel2 ========
		panel2.setBorder(new TitledBorder("Retorno"));
		panel2.setLayout(null);

		//---- rdoNaoRetornados ----
		rdoNaoRetornados.setText("Não retornados");
		panel2.add(rdoNaoRetornados);
		rdoNaoRetornados.setBounds(new Rectangle(new Point(9, 28), rdoNaoRetornados.getPreferredSize()));

		//---- rdoRetornados ----
		rdoRetornados.setText("Retornados");
		panel2.add(rdoRetornados);
		// Although it is added second, "Retornados" is drawn at the top (y 13) with a fixed height
		// of 16, above "Não retornados" at y 28.
		rdoRetornados.setBounds(9, 13, rdoRetornados.getPreferredSize().width, 16);

		//---- rdoAmbos ----
		rdoAmbos.setText("Ambos");
		// "Ambos" starts selected, so by default executaImprimir sends return status 2.
		rdoAmbos.setSelected(true);
		rdoAmbos.setSelectDefault(true);
		panel2.add(rdoAmbos);
		rdoAmbos.setBounds(new Rectangle(new Point(9, 44), rdoAmbos.getPreferredSize()));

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
		contentPane.add(panel2);
		panel2.setBounds(151, 133, 109, 65);

		//======== pnlControleAa80 ========
		pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleAa80.setLayout(null);

		//---- labelAb80codigoIni ----
		labelAb80codigoIni.setText("Inicial");
		pnlControleAa80.add(labelAb80codigoIni);
		labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 21), labelAb80codigoIni.getPreferredSize()));

		//---- nvgAb80I ----
		nvgAb80I.setMaxLength(10);
		pnlControleAa80.add(nvgAb80I);
		nvgAb80I.setBounds(38, 15, 99, nvgAb80I.getPreferredSize().height);

		//---- labelAb80codigoFin ----
		labelAb80codigoFin.setText("Final");
		pnlControleAa80.add(labelAb80codigoFin);
		labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb80codigoFin.getPreferredSize()));

		//---- nvgAb80F ----
		nvgAb80F.setMaxLength(10);
		pnlControleAa80.add(nvgAb80F);
		nvgAb80F.setBounds(38, 38, 99, nvgAb80F.getPreferredSize().height);
		pnlControleAa80.add(btlAb80);
		btlAb80.setBounds(413, 21, 40, 31);

		//---- lblAa80naI ----
		lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naI);
		lblAa80naI.setBounds(140, 15, 270, 20);

		//---- lblAa80naF ----
		lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naF);
		lblAa80naF.setBounds(140, 38, 270, 20);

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
		contentPane.add(pnlControleAa80);
		pnlControleAa80.setBounds(3, 68, 460, 65);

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
		// pack reads the preferred size just computed, so it must run after that block. Centering
		// on the owner comes after pack so that it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// Grouping the three radio buttons keeps exactly one selected, which the nested
		// conditional in executaImprimir depends on to yield a single status code.
		ButtonGroup bg = new ButtonGroup();
		bg.add(rdoNaoRetornados);
		bg.add(rdoRetornados);
		bg.add(rdoAmbos);
		
		// The strings passed to adicionaComponente name Ab25 properties: the code field maps to
		// ab25codigo and the label to ab25nome. They must match those property names for the
		// lookup to fill the label.
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");
		
		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");
		
		// Each column spec is written as "property;header". The ButtonList receives both Ab25
		// controls, and its getWhereInicialFinal later supplies the Ab25 range to the business
		// object.
		btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[]{"ab25codigo;Código","ab25nome;Nome"}, controleAb25Ini, controleAb25Fin);
		
		// The Ab80 controls follow the same pattern, but their labels bind to aa80na instead of a
		// name property.
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
		
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
		
		btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código","aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);

		// Both date fields are switched to show their default values, the wide range set above.
		this.txtDataIni.setExibeDefault(true);
		this.txtDataFin.setExibeDefault(true);
		
		// Focus opens on the initial Ab25 code. The tab order then runs through both code ranges,
		// both dates, and the radios from top to bottom as drawn: Retornados, Não retornados,
		// Ambos.
		super.setComponenteFocoInicial(nvgAb25codigoIni);
		super.setFocusOrder(nvgAb25codigoIni,nvgAb25codigoFin,nvgAb80I,nvgAb80F,txtDataIni,txtDataFin,rdoRetornados,rdoNaoRetornados,rdoAmbos);
	}

	@Override
	protected void windowLoad() {
		// The Ab25 pair is processed before the Ab80 pair; both pairs must already exist, so this
		// relies on initComponents having run in the constructor.
		ControleDeNavegacao.inicialFinal(this.controleAb25Ini, this.controleAb25Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb80Ini, this.controleAb80Fin);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// The title parameter is added before the task starts, so parametros already holds
		// TITULO_RELATORIO when it is passed to getDadosRelatorio.
		this.addParametro("TITULO_RELATORIO", this.getTxtNomeRelatorio().getValorString());
		
		// The work runs in execucao; the "Aguarde... " message and the true flag configure the
		// MultitecSwingThread, and iniciaExecucao at the end starts it.
		new MultitecSwingThread("Aguarde... ", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SMR5002BO smr5002BO = ProcessoMultitec.factory.getSMR5002BO();
				// The business object gets this task's thread control before the query, which
				// links it to the running task's control, including the cancellation signalled by
				// ThreadCanceladaException.
				smr5002BO.setControleThread(this.getControleThread());
				
				// The return status maps to 0 for Retornados, 1 for Não retornados, otherwise 2.
				// For example, with the default Ambos selected both tests fail, giving 2. The
				// dates are read with getValorDate. The result is stored in the inherited print
				// field, and execucao then returns true.
				print = smr5002BO.getDadosRelatorio(btlAb25.getWhereInicialFinal(),btlAb80.getWhereInicialFinal(), txtDataIni.getValorDate(), txtDataFin.getValorDate(),
					rdoRetornados.isSelected()?0:(rdoNaoRetornados.isSelected()?1:2),
					parametros);
				
				return true;
			}
			
		}.iniciaExecucao();
	}

	/**
	 * @return Retorna o atributo pnlControleAb25.
	 */
	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}

	/**
	 * @return Retorna o atributo panel1.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * @return Retorna o atributo label1.
	 */
	public Label getLabel1() {
		return label1;
	}

	/**
	 * @return Retorna o atributo label2.
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * @return Retorna o atributo txtDataIni.
	 */
	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	/**
	 * @return Retorna o atributo txtDataFin.
	 */
	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	/**
	 * @return Retorna o atributo panel2.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * @return Retorna o atributo rdoNaoRetornados.
	 */
	public RadioButton getRdoNaoRetornados() {
		return rdoNaoRetornados;
	}

	/**
	 * @return Retorna o atributo rdoRetornados.
	 */
	public RadioButton getRdoRetornados() {
		return rdoRetornados;
	}

	/**
	 * @return Retorna o atributo rdoAmbos.
	 */
	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}

	/**
	 * @return Retorna o atributo pnlControleAa80.
	 */
	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	/**
	 * @return Retorna o atributo labelAb80codigoIni.
	 */
	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	/**
	 * @return Retorna o atributo nvgAb80I.
	 */
	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	/**
	 * @return Retorna o atributo labelAb80codigoFin.
	 */
	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	/**
	 * @return Retorna o atributo nvgAb80F.
	 */
	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	/**
	 * @return Retorna o atributo btlAb80.
	 */
	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	/**
	 * @return Retorna o atributo lblAa80naI.
	 */
	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	/**
	 * @return Retorna o atributo lblAa80naF.
	 */
	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	/**
	 * @return Retorna o atributo labelAb25codigoIni.
	 */
	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	/**
	 * @return Retorna o atributo nvgAb25codigoIni.
	 */
	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}

	/**
	 * @return Retorna o atributo lblAb25nomeIni.
	 */
	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}

	/**
	 * @return Retorna o atributo controleAb25Ini.
	 */
	public ControleDeNavegacao getControleAb25Ini() {
		return controleAb25Ini;
	}

	/**
	 * @return Retorna o atributo controleAb25Fin.
	 */
	public ControleDeNavegacao getControleAb25Fin() {
		return controleAb25Fin;
	}

	/**
	 * @return Retorna o atributo labelAb25codigoFin.
	 */
	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}

	/**
	 * @return Retorna o atributo nvgAb25codigoFin.
	 */
	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}

	/**
	 * @return Retorna o atributo lblAb25nomeFin.
	 */
	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}

	/**
	 * @return Retorna o atributo btlAb25.
	 */
	public ButtonList getBtlAb25() {
		return btlAb25;
	}

}
