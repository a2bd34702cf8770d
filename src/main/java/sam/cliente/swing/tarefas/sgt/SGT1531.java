/*
 * Swing report dialog for "Bens por Base de Cálculo" that collects a period date, an initial/final
 * range of Ab19 codes limited to group 33, and an analytic or synthetic choice. The constructor
 * builds the absolute layout through initComponents. windowLoad then pairs the two navigation
 * controls as a range. executaImprimir adds title and period parameters and runs SGT1531BO.getBens
 * on a MultitecSwingThread, storing its result in the inherited print field. The navigation
 * controls bind each code field and description label to Ab19 columns and are handed to the
 * ButtonList, which later produces the range where clause.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT1531BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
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
import sam.vo.cgs.Ab19;

public class SGT1531 extends TelaRelatorio {

	private Panel pnlAb19;	
	private Label labelAb49codigoIni;
	private TextFieldNavegacao nvgAb19I;	
	private Label labelAb49codigoFin;
	private TextFieldNavegacao nvgAb19F;	
	private ButtonList btlAb19;	
	private Label lblAb19descrF;
	private Label lblAb19descrI;	
	private Label lblDa02DtVctoIni;
	private TextFieldData txtPeriodo;	
	private Panel pnlDatas2;	
	private RadioButton rdoAnalitico;	
	private RadioButton rdoSintetico;
	/**
	 * Both controls are created only inside initComponents, so windowLoad and executaImprimir
	 * depend on the constructor having run it first.
	 */
	private ControleDeNavegacao controleAb19Ini;	
	private ControleDeNavegacao controleAb19Fin;	

	public SGT1531(Frame frame) {
		super(frame);
		
		setTitle("SGT1531 - Bens por Base de Cálculo");
		
		// initComponents builds and packs the layout before the report name is set;
		// executaImprimir later reads that name back as TITULO_RELATORIO.
		initComponents();
		
		super.getTxtNomeRelatorio().setText("Bens por Base de Cálculo");
	}

	protected void initComponents() {
		pnlAb19 = new Panel();
		labelAb49codigoIni = new Label();
		nvgAb19I = new TextFieldNavegacao();
		labelAb49codigoFin = new Label();
		nvgAb19F = new TextFieldNavegacao();
		btlAb19 = new ButtonList();
		lblAb19descrF = new Label();
		lblAb19descrI = new Label();
		lblDa02DtVctoIni = new Label();
		txtPeriodo = new TextFieldData();
		pnlDatas2 = new Panel();
		rdoAnalitico = new RadioButton();
		rdoSintetico = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed by absolute setBounds, so the manual
		// preferred-size blocks below are what give pack() a size to work with.
		contentPane.setLayout(null);

		//======== pnlAb19 ========
		{
			pnlAb19.setBorder(new TitledBorder(null, "BC do Crédito de Pis/Cofins", TitledBorder.LEADING, TitledBorder.TOP));
			pnlAb19.setLayout(null);

			//---- labelAb49codigoIni ----
			labelAb49codigoIni.setText("Inicial");
			pnlAb19.add(labelAb49codigoIni);
			labelAb49codigoIni.setBounds(new Rectangle(new Point(7, 22), labelAb49codigoIni.getPreferredSize()));

			//---- nvgAb19I ----
			nvgAb19I.setMaxLength(2);
			pnlAb19.add(nvgAb19I);
			nvgAb19I.setBounds(39, 16, 46, nvgAb19I.getPreferredSize().height);

			//---- labelAb49codigoFin ----
			labelAb49codigoFin.setText("Final");
			pnlAb19.add(labelAb49codigoFin);
			labelAb49codigoFin.setBounds(new Rectangle(new Point(7, 45), labelAb49codigoFin.getPreferredSize()));

			//---- nvgAb19F ----
			nvgAb19F.setMaxLength(2);
			pnlAb19.add(nvgAb19F);
			nvgAb19F.setBounds(39, 39, 46, nvgAb19F.getPreferredSize().height);
			pnlAb19.add(btlAb19);
			btlAb19.setBounds(360, 22, 40, 31);

			//---- lblAb19descrF ----
			lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlAb19.add(lblAb19descrF);
			lblAb19descrF.setBounds(87, 39, 269, 20);

			//---- lblAb19descrI ----
			lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlAb19.add(lblAb19descrI);
			lblAb19descrI.setBounds(87, 16, 269, 20);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets; left and top are already included in the child coordinates.
				// Example: lblAb19descrI ends at 87+269=356, but btlAb19 ends at 360+40=400, so
				// width becomes 400 plus insets.right.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlAb19.getComponentCount(); i++) {
					Rectangle bounds = pnlAb19.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlAb19.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlAb19.setMinimumSize(preferredSize);
				pnlAb19.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlAb19);
		// These explicit bounds fix the panel at 407x65 inside the null-layout content pane,
		// regardless of the preferred size computed above.
		pnlAb19.setBounds(1, 30, 407, 65);

		//---- lblDa02DtVctoIni ----
		lblDa02DtVctoIni.setText("Período");
		contentPane.add(lblDa02DtVctoIni);
		lblDa02DtVctoIni.setBounds(5, 11, 36, 14);
		contentPane.add(txtPeriodo);
		txtPeriodo.setBounds(44, 4, 77, 21);

		//======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas2.setLayout(null);

			//---- rdoAnalitico ----
			rdoAnalitico.setText("Analítico");
			rdoAnalitico.setSelectDefault(true);
			// Analítico starts selected, so the analytic flag passed to getBens is true unless the
			// user picks Sintético.
			rdoAnalitico.setSelected(true);
			pnlDatas2.add(rdoAnalitico);
			rdoAnalitico.setBounds(new Rectangle(new Point(9, 18), rdoAnalitico.getPreferredSize()));

			//---- rdoSintetico ----
			rdoSintetico.setText("Sintético");
			pnlDatas2.add(rdoSintetico);
			rdoSintetico.setBounds(9, 40, 74, 18);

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
		contentPane.add(pnlDatas2);
		pnlDatas2.setBounds(408, 30, 100, 65);

		{ // compute preferred size
			// Same edge scan for the whole dialog: pnlDatas2 ends at 408+100=508 horizontally and
			// 30+65=95 vertically, which dominates both axes, so pack() sizes the window around
			// roughly 508x95 plus insets.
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
		// Centering happens after pack() so the final window size is known.
		setLocationRelativeTo(getOwner());
		
		// The group makes the two radio buttons mutually exclusive, so exactly one detail mode is
		// chosen.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoAnalitico);
		group.add(rdoSintetico);

		// Lookups are filtered to ab19grupo = 33, joined with AND to RootDAO's standard where
		// clause. That clause is built from this dialog's getIdClientServer() rather than the
		// idClientServe argument.
		controleAb19Ini = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServe) {
				return  ParametrosWhere.createWhere("ab19grupo = 33 " + RootDAO.getWherePadrao("AND", Ab19.class, SGT1531.this.getIdClientServer()));
			}
		};
		// Binding the code field to ab19codigo and the label to ab19descr means a located record
		// fills both the code and its description.
		controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
		controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");
		
		// Same group-33 filter as the initial control, so both ends of the range are chosen from
		// the same set of records.
		controleAb19Fin = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServe) {
				return  ParametrosWhere.createWhere("ab19grupo = 33 " + RootDAO.getWherePadrao("AND", Ab19.class, SGT1531.this.getIdClientServer()));
			}
		};
		controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
		controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
		
		// Each column entry is "field;heading". The list receives both controls, which is how
		// getWhereInicialFinal later knows the range bounds.
		btlAb19.configurarButtonList(this
				, "BC do Crédito de Pis/Cofins"
				, new String[]{"ab19codigo;Código","ab19descr;Descrição"} 
				, controleAb19Ini
				, controleAb19Fin);
				
		// Focus starts on the period and then moves to the initial and final codes; the radio
		// buttons and ButtonList are left out of this order.
		txtPeriodo.setExibeDefault(true);
		txtPeriodo.setPattern(2);
		setComponenteFocoInicial(txtPeriodo);
		setFocusOrder(txtPeriodo, nvgAb19I, nvgAb19F);
	}

	@Override
	protected void windowLoad() {
		// Runs at window load, after initComponents has created both controls, so neither argument
		// is null here.
		ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
	}

	@Override
	protected void executaImprimir() throws Exception {
		
		// Both parameters are added before the thread starts, so getParametros() inside execucao
		// already contains them. The period text is taken as typed, not as the parsed date.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("PERIODO","Perído: " + txtPeriodo.getText());
		
		new MultitecSwingThread("Aguarde... ", true){
			@Override
			public boolean execucao() throws Exception,ThreadCanceladaException {
				SGT1531BO sgt1531BO = ProcessoMultitec.factory.getSGT1531BO();
				// The business object receives this thread's control object before getBens runs
				// inside execucao, which declares ThreadCanceladaException.
				sgt1531BO.setControleThread(getControleThread());
				
				// The arguments are the parsed period date, the where clause for the initial/final
				// Ab19 range, the analytic flag, and the accumulated report parameters. Returning
				// true reports the run as completed after print is assigned.
				SGT1531.this.print = sgt1531BO.getBens(txtPeriodo.getValorDate(), btlAb19.getWhereInicialFinal(), rdoAnalitico.isSelected(), SGT1531.this.getParametros());
				return true;
			}

		}.iniciaExecucao();
		
	}

	/**
	 * The getters below return the components built in initComponents, so they give null if called
	 * before it runs.
	 */
	public Panel getPnlAb19() {
		return pnlAb19;
	}

	public TextFieldData getTxtPeriodo() {
		return txtPeriodo;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public RadioButton getRdoAnalitico() {
		return rdoAnalitico;
	}

	public RadioButton getRdoSintetico() {
		return rdoSintetico;
	}

	public Label getLabelAb49codigoIni() {
		return labelAb49codigoIni;
	}

	public TextFieldNavegacao getNvgAb19I() {
		return nvgAb19I;
	}

	public Label getLabelAb49codigoFin() {
		return labelAb49codigoFin;
	}

	public TextFieldNavegacao getNvgAb19F() {
		return nvgAb19F;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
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
	
}
