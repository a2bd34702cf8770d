/*
 * Builds and runs a report dialog for service orders, titled "Ordem de Serviços". initComponents
 * lays out filters for date range, number range, status, type and a pair of lookups under "Bens
 * Patrimoniais", all placed by absolute coordinates. It then wires the radio group, the two
 * navigation controls and the button list that joins them. windowLoad pairs the controls and fills
 * the type combo through the DAO. executaImprimir adds the title and period parameters, then
 * fetches the report data on a worker thread by passing every filter value to SMR5011BO.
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

import sam.business.smr.SMR5011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab25;

/**
 * Classe de tratamento do relatório SMR5011, Ordem de Serviços.
 * 
 *
 */
public class SMR5011 extends TelaRelatorio {

	/**
	 * Container for the initial and final lookups and their button list; its own bounds are set to
	 * 460 by 65 inside the content pane.
	 */
	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	private Panel panel2;
	private Label label3;
	private Label label4;
	private TextFieldInteger txtNumIni;
	private TextFieldInteger txtNumFin;
	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Panel panel4;
	private RadioButton rdoEmAberto;
	private RadioButton rdoEncerradas;
	private RadioButton rdoStatusAmbas;
	private Label label5;
	private ComboBox cmbTipo;

	/**
	 * The initial and final navigation controls both bind the same two properties, so the button
	 * list can treat them as one range.
	 */
	private ControleDeNavegacao controleAb25Ini;
	private ControleDeNavegacao controleAb25Fin;
	/**
	 * Set in initComponents and used only by windowLoad to load the type combo.
	 */
	private Aa131DAO aa131Dao;	
		
	/**
	 * The report name is set after initComponents, and executaImprimir later reads it back as the
	 * TITULO_RELATORIO parameter.
	 */
	public SMR5011(Frame pai) {
		super(pai);
		setTitle("SMR5011 - Ordem de Serviços");
		initComponents();
		super.getTxtNomeRelatorio().setText("Ordem de Serviços");
	}
		
	protected void initComponents() {

		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		panel2 = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtNumIni = new TextFieldInteger();
		txtNumFin = new TextFieldInteger();
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		panel4 = new Panel();
		rdoEmAberto = new RadioButton();
		rdoEncerradas = new RadioButton();
		rdoStatusAmbas = new RadioButton();
		label5 = new Label();
		cmbTipo = new ComboBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing sizes the children, so every component below is given
		// explicit bounds; a child without them would keep a zero size and not show.
		contentPane.setLayout(null);

		//======== pnlControleAb25 ========
		{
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
			btlAb25.setBounds(412, 21, 40, 31);

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child plus the
				// right and bottom insets. Here the button list ends at x 412+40=452 and the name
				// labels end at y 38+20=58, so the size is at least 452 by 58 before insets.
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
		}
		contentPane.add(pnlControleAb25);
		// These explicit bounds, not the preferred size computed above, decide where the panel
		// sits, because its parent also has a null layout.
		pnlControleAb25.setBounds(3, 67, 460, 65);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Número"));
			panel2.setLayout(null);

			//---- label3 ----
			label3.setText("Final");
			panel2.add(label3);
			label3.setBounds(7, 45, 22, 14);

			//---- label4 ----
			label4.setText("Inicial");
			panel2.add(label4);
			label4.setBounds(7, 21, 27, 14);

			//---- txtNumIni ----
			txtNumIni.setMaxValue(999999999L);
			panel2.add(txtNumIni);
			txtNumIni.setBounds(new Rectangle(new Point(38, 14), txtNumIni.getPreferredSize()));

			//---- txtNumFin ----
			txtNumFin.setMaxValue(999999999L);
			// The default final number equals the maximum value allowed, so an untouched final
			// field leaves the top of the range open.
			txtNumFin.setText("999999999");
			panel2.add(txtNumFin);
			txtNumFin.setBounds(38, 38, 69, 21);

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
		panel2.setBounds(153, 2, 116, 65);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Data"));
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
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 2, 147, 65);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder("Status"));
			panel4.setLayout(null);

			//---- rdoEmAberto ----
			rdoEmAberto.setText("Em aberto");
			// The "Em aberto" option starts selected, so a report run without touching the status
			// panel sends status code 0.
			rdoEmAberto.setSelectDefault(true);
			rdoEmAberto.setSelected(true);
			panel4.add(rdoEmAberto);
			rdoEmAberto.setBounds(7, 14, rdoEmAberto.getPreferredSize().width, 16);

			//---- rdoEncerradas ----
			rdoEncerradas.setText("Encerradas");
			panel4.add(rdoEncerradas);
			rdoEncerradas.setBounds(7, 30, rdoEncerradas.getPreferredSize().width, 16);

			//---- rdoStatusAmbas ----
			rdoStatusAmbas.setText("Ambas");
			panel4.add(rdoStatusAmbas);
			rdoStatusAmbas.setBounds(7, 46, rdoStatusAmbas.getPreferredSize().width, 16);

			{ // compute preferred size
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
		contentPane.add(panel4);
		panel4.setBounds(270, 2, 93, 65);

		//---- label5 ----
		label5.setText("Tipo");
		contentPane.add(label5);
		// The type label and combo sit straight on the content pane rather than in a titled panel,
		// so they count toward its preferred size below.
		label5.setBounds(new Rectangle(new Point(365, 28), label5.getPreferredSize()));
		contentPane.add(cmbTipo);
		cmbTipo.setBounds(365, 43, 95, cmbTipo.getPreferredSize().height);

		{ // compute preferred size
			// The content pane's preferred size drives pack(). The widest edge is the lookup panel
			// at 3+460=463, and the lowest is 67+65=132, so the window fits 463 by 132 plus the
			// right and bottom insets.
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
		// pack() must follow the preferred-size step, and setLocationRelativeTo must follow
		// pack(), because centring uses the window's final size.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Putting the three status buttons in one ButtonGroup makes selecting one clear the
		// others, which the nested ternary in executaImprimir relies on.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoEmAberto);
		group.add(rdoEncerradas);
		group.add(rdoStatusAmbas);
		
		// The DAO comes from the shared factory and is kept in a field until windowLoad uses it.
		aa131Dao = (Aa131DAO)RootDAO.factory.getAa131DAO();

		// controle dos bens patrimoniais
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni,"ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni,"ab25nome");
		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin,"ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin,"ab25nome");
		// Each column string joins a property name bound above with a caption, separated by a
		// semicolon.
		btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[] {"ab25codigo;Código","ab25nome;Nome"}, controleAb25Ini, controleAb25Fin);

		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);
		
		// Focus starts on the initial date. The order then runs through dates, numbers, the three
		// status options, the type combo and last the two lookup code fields, ten components in
		// all.
		super.setComponenteFocoInicial(txtDataIni);
		super.setFocusOrder(txtDataIni,txtDataFin,txtNumIni,txtNumFin,rdoEmAberto,rdoEncerradas,rdoStatusAmbas,cmbTipo,nvgAb25codigoIni,nvgAb25codigoFin);
	}
	
	@Override
	protected void windowLoad() {
		// Pairs the initial and final controls. The combo is then filled from the DAO lookup for
		// "be25tipo", which depends on aa131Dao having been set in initComponents.
		ControleDeNavegacao.inicialFinal(controleAb25Ini,controleAb25Fin);
		cmbTipo.addItens(aa131Dao.findLegendaByNome("be25tipo"));
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Both parameters are added on the calling thread before the worker starts, so they are
		// already in parametros when the business object receives it.
		super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getValorString());
		// The period text uses getText, the fields as typed, while the query below uses
		// getValorDate. The label and the filter therefore come from the same fields in two forms.
		super.addParametro("PERIODO","Período: "+txtDataIni.getText() + " a "+txtDataFin.getText());
		
		// The data fetch runs inside MultitecSwingThread. Its execucao body stores the result in
		// the inherited print field and returns true once getDadosRelatorio has returned.
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				
				SMR5011BO smr5011BO=(SMR5011BO)ProcessoMultitec.factory.getSMR5011BO();
				// The business object is given the worker's thread control before the query, so
				// the query runs under that control.
				smr5011BO.setControleThread(getControleThread());
				// Status is encoded from the radio group: "Em aberto" gives 0, "Encerradas" gives
				// 1, and otherwise "Ambas" gives 2. For example, with "Encerradas" selected the
				// first test fails, the second passes, and 1 is sent.
				print=smr5011BO.getDadosRelatorio(txtNumIni.getValorInteger(), txtNumFin.getValorInteger(), 
						txtDataIni.getValorDate(), txtDataFin.getValorDate(), btlAb25.getWhereInicialFinal(), 
						cmbTipo.getStartNumber(1), rdoEmAberto.isSelected() ? 0 : (rdoEncerradas.isSelected() ? 1 : 2), 
						parametros);						
									
				return true;
				
			}
		}.iniciaExecucao();
	}
	/**
	* 
	* @return label5
	*/
	public Label getLabel5() {
		// Like every getter below, returns the live component reference, so changes made by a
		// caller act directly on this dialog.
		return label5;
	}
	/**
	* 
	* @return cmbTipo
	*/
	public ComboBox getCmbTipo() {
		return cmbTipo;
	}
	
	
	
	
	
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getPnlControleAb25()
	* @return pnlControleAb25
	*/
	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getPanel1()
	* @return panel1
	*/
	public Panel getPanel1() {
		return panel1;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getLabel1()
	* @return label1
	*/
	public Label getLabel1() {
		return label1;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getLabel2()
	* @return label2
	*/
	public Label getLabel2() {
		return label2;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getTxtDataIni()
	* @return txtDataIni
	*/
	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getTxtDataFin()
	* @return txtDataFin
	*/
	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getPanel2()
	* @return panel2
	*/
	public Panel getPanel2() {
		return panel2;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getLabel3()
	* @return label3
	*/
	public Label getLabel3() {
		return label3;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getLabel4()
	* @return label4
	*/
	public Label getLabel4() {
		return label4;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getTxtNumIni()
	* @return txtNumIni
	*/
	public TextFieldInteger getTxtNumIni() {
		return txtNumIni;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getTxtNumFin()
	* @return txtNumFin
	*/
	public TextFieldInteger getTxtNumFin() {
		return txtNumFin;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getPanel4()
	* @return panel4
	*/
	public Panel getPanel4() {
		return panel4;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getRdoEmAberto()
	* @return rdoEmAberto
	*/
	public RadioButton getRdoEmAberto() {
		return rdoEmAberto;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getRdoEncerradas()
	* @return rdoEncerradas
	*/
	public RadioButton getRdoEncerradas() {
		return rdoEncerradas;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getRdoStatusAmbas()
	* @return rdoStatusAmbas
	*/
	public RadioButton getRdoStatusAmbas() {
		return rdoStatusAmbas;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getLabelAb25codigoIni()
	* @return labelAb25codigoIni
	*/
	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getNvgAb25codigoIni()
	* @return nvgAb25codigoIni
	*/
	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getLblAb25nomeIni()
	* @return lblAb25nomeIni
	*/
	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getControleAb25Ini()
	* @return controleAb25Ini
	*/
	public ControleDeNavegacao getControleAb25Ini() {
		// Returns the same control that the button list was configured with, so changing its
		// bindings also changes what the range lookup uses.
		return controleAb25Ini;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getControleAb25Fin()
	* @return controleAb25Fin
	*/
	public ControleDeNavegacao getControleAb25Fin() {
		return controleAb25Fin;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getLabelAb25codigoFin()
	* @return labelAb25codigoFin
	*/
	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getNvgAb25codigoFin()
	* @return nvgAb25codigoFin
	*/
	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getLblAb25nomeFin()
	* @return lblAb25nomeFin
	*/
	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}
	/**
	* 
	* @see sam.cliente.swing.tarefas.smr.SMR5011#getBtlAb25()
	* @return btlAb25
	*/
	public ButtonList getBtlAb25() {
		// The button list returned here is the source of the range filter passed to the report
		// query in executaImprimir.
		return btlAb25;
	}
}
