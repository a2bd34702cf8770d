/*
 * Builds a report dialog that collects a date period, an initial/final range of Ab80 records, an
 * initial/final range of Ab13 records shown under a "CFOP" border, and an Entrada/Saída choice.
 * The constructor runs initComponents, which places every panel at fixed coordinates, joins the
 * radio buttons into one group and binds each code field and description label to a
 * ControleDeNavegacao that a ButtonList then takes in pairs. windowLoad links each initial control
 * to its final one. executaImprimir adds the title and period parameters, then hands every filter
 * to SLF4002BO inside a MultitecSwingThread and stores the result in print. The radio buttons
 * rewrite the report name shown by the parent TelaRelatorio.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.slf.SLF4002BO;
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
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab80;

public class SLF4002 extends TelaRelatorio {
	
	private Panel pnlPerido;
	private Label label3;
	private Label label4;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel pnlControleAa81;
	private Label labelAb80codigoIni2;
	private TextFieldNavegacao nvgAa80I;
	private Label labelAb80codigoFin2;
	private TextFieldNavegacao nvgAa80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel pnlControleAa82;
	private Label lblCfopI;
	private TextFieldNavegacao nvgAb13Ini;
	private Label lblCfopF;
	private TextFieldNavegacao nvgAb13Fin;
	private ButtonList btlAb13;
	private Label lblAb13descrI;
	private Label lblAb13descrF;
	private Panel panel3;
	private RadioButton rdoEntrada;
	private RadioButton rdoSaida;
	
	/**
	 * Each control ties one code field and one description label to a record class; initial and
	 * final are kept as separate controls so each ButtonList can receive them as a pair.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb13Ini;
	private ControleDeNavegacao controleAb13Fin;
	
	/**
	 * The starting report name ends in "referente ao ICMS", but comporTitulo does not rebuild that
	 * suffix, so after any radio click the name becomes just "Lançamentos de Entrada" or
	 * "Lançamentos de Saída".
	 */
	public SLF4002(Frame frame) {
		super(frame);
		setTitle("SLF4002 - Lançamentos II");
		initComponents();
		super.getTxtNomeRelatorio().setValor("Lançamentos de Entrada referente ao ICMS");
	}
	
	/**
	 * Every component is created first so that the later wiring, focus order and getters never see
	 * a null field.
	 */
	protected void initComponents() {
		pnlPerido = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		pnlControleAa81 = new Panel();
		labelAb80codigoIni2 = new Label();
		nvgAa80I = new TextFieldNavegacao();
		labelAb80codigoFin2 = new Label();
		nvgAa80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		pnlControleAa82 = new Panel();
		lblCfopI = new Label();
		nvgAb13Ini = new TextFieldNavegacao();
		lblCfopF = new Label();
		nvgAb13Fin = new TextFieldNavegacao();
		btlAb13 = new ButtonList();
		lblAb13descrI = new Label();
		lblAb13descrF = new Label();
		panel3 = new Panel();
		rdoEntrada = new RadioButton();
		rdoSaida = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, children appear only where setBounds puts them, and pack relies on
		// the preferred size computed by hand at the end of this method.
		contentPane.setLayout(null);

		//======== pnlPerido ========
		{
			pnlPerido.setBorder(new TitledBorder("Per\u00edodo"));
			pnlPerido.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			pnlPerido.add(label3);
			label3.setBounds(6, 23, label3.getPreferredSize().width, 13);

			//---- label4 ----
			label4.setText("Final");
			pnlPerido.add(label4);
			label4.setBounds(6, 50, label4.getPreferredSize().width, 13);
			pnlPerido.add(txtDataInicial);
			txtDataInicial.setBounds(35, 16, 100, txtDataInicial.getPreferredSize().height);
			pnlPerido.add(txtDataFinal);
			txtDataFinal.setBounds(35, 43, 100, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPerido.getComponentCount(); i++) {
					Rectangle bounds = pnlPerido.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPerido.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPerido.setMinimumSize(preferredSize);
				pnlPerido.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPerido);
		// Because the content pane has no layout manager, these bounds, not the preferred size
		// above, decide where and how large the panel is drawn.
		pnlPerido.setBounds(3, 1, 141, 72);

		//======== pnlControleAa81 ========
		{
			pnlControleAa81.setBorder(new TitledBorder("Entidades"));
			pnlControleAa81.setLayout(null);

			//---- labelAb80codigoIni2 ----
			labelAb80codigoIni2.setText("Inicial");
			pnlControleAa81.add(labelAb80codigoIni2);
			labelAb80codigoIni2.setBounds(new Rectangle(new Point(8, 23), labelAb80codigoIni2.getPreferredSize()));

			//---- nvgAa80I ----
			nvgAa80I.setMaxLength(10);
			pnlControleAa81.add(nvgAa80I);
			nvgAa80I.setBounds(38, 17, 99, nvgAa80I.getPreferredSize().height);

			//---- labelAb80codigoFin2 ----
			labelAb80codigoFin2.setText("Final");
			pnlControleAa81.add(labelAb80codigoFin2);
			labelAb80codigoFin2.setBounds(new Rectangle(new Point(8, 49), labelAb80codigoFin2.getPreferredSize()));

			//---- nvgAa80F ----
			nvgAa80F.setMaxLength(10);
			pnlControleAa81.add(nvgAa80F);
			nvgAa80F.setBounds(38, 43, 99, nvgAa80F.getPreferredSize().height);
			pnlControleAa81.add(btlAb80);
			// Placed just right of the description labels, which end at 140 + 216 = 356.
			btlAb80.setBounds(360, 23, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naI);
			lblAa80naI.setBounds(140, 17, 216, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naF);
			lblAa80naF.setBounds(140, 43, 216, 20);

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
		}
		contentPane.add(pnlControleAa81);
		pnlControleAa81.setBounds(144, 1, 407, 72);

		//======== pnlControleAa82 ========
		{
			pnlControleAa82.setBorder(new TitledBorder("CFOP"));
			pnlControleAa82.setLayout(null);

			//---- lblCfopI ----
			lblCfopI.setText("Inicial");
			pnlControleAa82.add(lblCfopI);
			lblCfopI.setBounds(new Rectangle(new Point(8, 23), lblCfopI.getPreferredSize()));

			//---- nvgAb13Ini ----
			nvgAb13Ini.setMaxLength(4);
			pnlControleAa82.add(nvgAb13Ini);
			nvgAb13Ini.setBounds(38, 17, 59, nvgAb13Ini.getPreferredSize().height);

			//---- lblCfopF ----
			lblCfopF.setText("Final");
			pnlControleAa82.add(lblCfopF);
			lblCfopF.setBounds(new Rectangle(new Point(8, 47), lblCfopF.getPreferredSize()));

			//---- nvgAb13Fin ----
			nvgAb13Fin.setMaxLength(4);
			pnlControleAa82.add(nvgAb13Fin);
			nvgAb13Fin.setBounds(38, 41, 59, nvgAb13Fin.getPreferredSize().height);
			pnlControleAa82.add(btlAb13);
			// Placed just right of the wider description labels, which end at 100 + 470 = 570.
			btlAb13.setBounds(574, 25, 40, 31);

			//---- lblAb13descrI ----
			lblAb13descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa82.add(lblAb13descrI);
			lblAb13descrI.setBounds(100, 17, 470, 20);

			//---- lblAb13descrF ----
			lblAb13descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa82.add(lblAb13descrF);
			lblAb13descrF.setBounds(100, 41, 470, 20);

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
		pnlControleAa82.setBounds(3, 74, 621, 70);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Opera\u00e7\u00e3o"));
			panel3.setLayout(null);

			//---- rdoEntrada ----
			rdoEntrada.setText("Entrada");
			rdoEntrada.setSelectDefault(true);
			// Entrada starts selected, which matches the initial report name and makes
			// executaImprimir send 0 until the user picks Saída.
			rdoEntrada.setSelected(true);
			// Both radio buttons call comporTitulo, so the report name follows the chosen
			// operation.
			rdoEntrada.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoEntradaActionPerformed(e);
				}
			});
			panel3.add(rdoEntrada);
			rdoEntrada.setBounds(8, 23, rdoEntrada.getPreferredSize().width, 13);

			//---- rdoSaida ----
			rdoSaida.setText("Sa\u00edda");
			rdoSaida.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoSaidaActionPerformed(e);
				}
			});
			panel3.add(rdoSaida);
			rdoSaida.setBounds(8, 44, rdoSaida.getPreferredSize().width, 13);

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
		}
		contentPane.add(panel3);
		panel3.setBounds(551, 1, 73, 72);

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
		// pack must come after the preferred size is set so the window fits the panels;
		// setLocationRelativeTo then places the window relative to its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// The group makes the two buttons exclusive; with Entrada preselected, one of them stays
		// selected, which the Entrada/otherwise test in executaImprimir relies on.
		ButtonGroup btgOperacao = new ButtonGroup();
		btgOperacao.add(rdoEntrada);
		btgOperacao.add(rdoSaida);

		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		
		// The strings are attribute names of the record class: the navigation field gets the code
		// and the bevelled label gets the matching description.
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAa80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
		
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAa80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
		
		// The ButtonList receives both controls, and executaImprimir later asks it for
		// getWhereInicialFinal; each column string joins an attribute bound above with the text
		// after the semicolon.
		btlAb80.configurarButtonList(this, "Entidades", new String[] {"ab80codigo;Código","aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);
		
		controleAb13Ini = new ControleDeNavegacao(Ab13.class);
		controleAb13Ini.adicionaComponente(nvgAb13Ini, "ab13codigo");
		controleAb13Ini.adicionaComponente(lblAb13descrI, "ab13descr");
		
		controleAb13Fin = new ControleDeNavegacao(Ab13.class);
		controleAb13Fin.adicionaComponente(nvgAb13Fin, "ab13codigo");
		controleAb13Fin.adicionaComponente(lblAb13descrF, "ab13descr");
		
		btlAb13.configurarButtonList(this, "CFOP", new String[] {"ab13codigo;Código","ab13descr;Descrição" }, controleAb13Ini, controleAb13Fin);

		// Focus starts on the initial date and runs through the top row before reaching the two
		// CFOP fields in the second row.
		super.setComponenteFocoInicial(txtDataInicial);
		super.setFocusOrder(txtDataInicial, txtDataFinal, nvgAa80I, nvgAa80F, rdoEntrada, rdoSaida, nvgAb13Ini, nvgAb13Fin);
	}
	
	@Override
	protected void windowLoad() {
		// Runs after initComponents has built the controls, linking each initial control to its
		// final one for both record classes.
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb13Ini, controleAb13Fin);
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added on the calling thread before the background work starts, so
		// getParametros inside execucao already holds the title and the period text.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("PERIODO", "Período: " + txtDataInicial.getText() + " a " + txtDataFinal.getText());
		
		// The period parameter uses the raw text of the date fields, while the query below reads
		// them through getValorDate.
		new MultitecSwingThread("Aguarde... Carregando os dados", false){
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SLF4002BO slf4002BO = ProcessoMultitec.factory.getSLF4002BO();
				// Passes this thread's control object to the business object; execucao declares
				// ThreadCanceladaException for the case where the work is cancelled.
				slf4002BO.setControleThread(getControleThread());
				// 0 = entrada, 1 = saida
				print = slf4002BO.getDadosRelatorio(rdoEntrada.isSelected() ? 0 : 1, 
						txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), 
						btlAb80.getWhereInicialFinal(), btlAb13.getWhereInicialFinal(), getParametros());
				
				// Returning true reports that execucao finished once print has been assigned.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Both handlers ignore the event and only rebuild the report name.
	 */
	private void rdoEntradaActionPerformed(ActionEvent e) {
		comporTitulo();
	}

	private void rdoSaidaActionPerformed(ActionEvent e) {
		comporTitulo();
	}
	
	/**
	 * Rebuilds the name from the selected radio button. Example: clicking Saída leaves rdoEntrada
	 * unselected, so the text becomes "Lançamentos de Saída".
	 */
	private void comporTitulo(){
		StringBuilder titulo = new StringBuilder();
		titulo.append("Lançamentos de ");
		if(rdoEntrada.isSelected()){
			titulo.append("Entrada");
		}else{
			titulo.append("Saída");
		}
		
		super.getTxtNomeRelatorio().setValor(titulo.toString());		
	}

	/**
	 * Getters hand the dialog's components and controls to outside code; the getControleAa80 pair
	 * returns the Ab80 controls despite the different spelling.
	 */
	public ButtonList getBtlAb13() {
		return btlAb13;
	}

	public ControleDeNavegacao getControleAa80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAa80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb13Fin() {
		return controleAb13Fin;
	}

	public ControleDeNavegacao getControleAb13Ini() {
		return controleAb13Ini;
	}

	/**
	 * label3 and label4 are the "Inicial" and "Final" captions of the period panel.
	 */
	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAb13descrF() {
		return lblAb13descrF;
	}

	public Label getLblAb13descrI() {
		return lblAb13descrI;
	}

	public TextFieldNavegacao getNvgAa80F() {
		return nvgAa80F;
	}

	public TextFieldNavegacao getNvgAa80I() {
		return nvgAa80I;
	}

	public TextFieldNavegacao getNvgAb13Fin() {
		return nvgAb13Fin;
	}

	public TextFieldNavegacao getNvgAb13Ini() {
		return nvgAb13Ini;
	}

	/**
	 * panel3 is the "Operação" panel that holds the two radio buttons.
	 */
	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	public Panel getPnlControleAa82() {
		return pnlControleAa82;
	}

	/**
	 * pnlPerido is the "Período" panel holding both date fields; pnlControleAa81 holds the Ab80
	 * range and pnlControleAa82 the Ab13 range.
	 */
	public Panel getPnlPerido() {
		return pnlPerido;
	}

	public RadioButton getRdoEntrada() {
		return rdoEntrada;
	}

	public RadioButton getRdoSaida() {
		return rdoSaida;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Label getLblCfopF() {
		return lblCfopF;
	}

	public Label getLblCfopI() {
		return lblCfopI;
	}

	/**
	 * These are the "Inicial" and "Final" captions inside the Ab80 panel.
	 */
	public Label getLabelAb80codigoFin2() {
		return labelAb80codigoFin2;
	}

	public Label getLabelAb80codigoIni2() {
		return labelAb80codigoIni2;
	}
}
