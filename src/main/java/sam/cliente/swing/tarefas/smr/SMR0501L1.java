/*
 * Builds a modal report dialog for "Medições" in which the user picks a start and end code from
 * the Ab25 records under "Bens Patrimoniais", a date range and a sort order. The constructor lays
 * out the widgets and links two navigation controls to the start and end fields and to a shared
 * button list. It also keeps five indicator strings from the caller. When printing, those strings
 * and the title become report parameters. A background thread then asks the business object for
 * the measurements and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR0501L1BO;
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
import sam.vo.cgs.Ab25;

public class SMR0501L1 extends TelaRelatorio {
	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Panel pnlDatas3;
	private RadioButton rdoOrdBem;
	private RadioButton rdoOrdData;
	private ControleDeNavegacao controleAb25Ini;
	private ControleDeNavegacao controleAb25Fin;
	/**
	 * The five indicator strings are kept exactly as the caller passes them, null included, and
	 * are read only when printing, as INDMED0 to INDMED4.
	 */
	private String indMed0 = null;
	private String indMed1 = null;
	private String indMed2 = null;
	private String indMed3 = null;
	private String indMed4 = null;

	public SMR0501L1(Dialog owner, String indMed0 , String indMed1, String indMed2,String indMed3, String indMed4) {
		super(owner);
		setModal(true);
		setTitle("SMR0501L1 - Medições");
		super.getTxtNomeRelatorio().setText("Medições");
		initComponents();
		// These are assigned after initComponents, which is harmless because neither the layout
		// nor the navigation setup reads them.
		this.indMed0 = indMed0;
		this.indMed1 = indMed1;
		this.indMed2 = indMed2;
		this.indMed3 = indMed3;
		this.indMed4 = indMed4;
	}

	private void initComponents() {
		// <editor-fold defaultstate="collapsed" desc="Generated Code">
		 pnlControleAb25 = new Panel();
		 labelAb25codigoIni = new Label();
		 nvgAb25codigoIni = new TextFieldNavegacao();
		 lblAb25nomeIni = new Label();
		 labelAb25codigoFin = new Label();
		 nvgAb25codigoFin = new TextFieldNavegacao();
		 lblAb25nomeFin = new Label();
		 btlAb25 = new ButtonList();
		 pnlDatas2 = new Panel();
		 lblDa02DtVctoIni2 = new Label();
		 lblDa02DtVctoFim2 = new Label();
		 txtDataIni = new TextFieldData();
		 txtDataFin = new TextFieldData();
		 pnlDatas3 = new Panel();
		 rdoOrdBem = new RadioButton();
		 rdoOrdData = new RadioButton();
	
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child is placed by its own setBounds call, so each panel's
		// size must be worked out by hand further down.
		contentPane.setLayout(null);
	
		//======== pnlControleAb25 ========
		{
			pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb25.setLayout(null);
	
			//---- labelAb25codigoIni ----
			labelAb25codigoIni.setText("Inicial");
			pnlControleAb25.add(labelAb25codigoIni);
			// Labels keep their natural size and are pinned only by their top-left corner.
			labelAb25codigoIni.setBounds(new Rectangle(new Point(12, 21), labelAb25codigoIni.getPreferredSize()));
	
			//---- nvgAb25codigoIni ----
			nvgAb25codigoIni.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoIni);
			// The width is fixed at 99 pixels and the height follows the field's preferred height,
			// so a taller look and feel grows only the height.
			nvgAb25codigoIni.setBounds(48, 15, 99, nvgAb25codigoIni.getPreferredSize().height);
	
			//---- lblAb25nomeIni ----
			lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeIni);
			lblAb25nomeIni.setBounds(152, 15, 268, 20);
	
			//---- labelAb25codigoFin ----
			labelAb25codigoFin.setText("Final");
			pnlControleAb25.add(labelAb25codigoFin);
			labelAb25codigoFin.setBounds(new Rectangle(new Point(12, 46), labelAb25codigoFin.getPreferredSize()));
	
			//---- nvgAb25codigoFin ----
			nvgAb25codigoFin.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoFin);
			nvgAb25codigoFin.setBounds(48, 40, 99, nvgAb25codigoFin.getPreferredSize().height);
	
			//---- lblAb25nomeFin ----
			lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeFin);
			lblAb25nomeFin.setBounds(152, 40, 268, 20);
	
			//---- btlAb25 ----
			pnlControleAb25.add(btlAb25);
			btlAb25.setBounds(424, 21, 40, 31);
	
			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child. For
				// example, btlAb25 ends at x 424+40=464 and y 21+31=52. Only the right and bottom
				// insets are added, because child coordinates already include the left and top
				// border space.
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
		// The content pane's sizing below reads these bounds, not the panel's computed preferred
		// size, so both must change together when the layout is edited.
		pnlControleAb25.setBounds(2, 2, 473, 68);
	
		//======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas2.setLayout(null);
	
			//---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(6, 22), lblDa02DtVctoIni2.getPreferredSize()));
	
			//---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(6, 47), lblDa02DtVctoFim2.getPreferredSize()));
	
			//---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			pnlDatas2.add(txtDataIni);
			txtDataIni.setBounds(34, 16, 100, 20);
	
			//---- txtDataFin ----
			txtDataFin.setText("31/12/2099");
			pnlDatas2.add(txtDataFin);
			txtDataFin.setBounds(34, 41, 100, 20);
	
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
		pnlDatas2.setBounds(2, 71, 140, 68);
	
		//======== pnlDatas3 ========
		{
			pnlDatas3.setBorder(new TitledBorder(null, "Ordena\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas3.setLayout(null);
	
			//---- rdoOrdBem ----
			rdoOrdBem.setText("Bem patrimonial");
			rdoOrdBem.setSelectDefault(true);
			// Starting with this button selected, together with the button group below, guarantees
			// that exactly one sort option is set before printing.
			rdoOrdBem.setSelected(true);
			pnlDatas3.add(rdoOrdBem);
			rdoOrdBem.setBounds(new Rectangle(new Point(8, 17), rdoOrdBem.getPreferredSize()));
	
			//---- rdoOrdData ----
			rdoOrdData.setText("Data");
			pnlDatas3.add(rdoOrdData);
			rdoOrdData.setBounds(new Rectangle(new Point(8, 42), rdoOrdData.getPreferredSize()));
	
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDatas3.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas3.setMinimumSize(preferredSize);
				pnlDatas3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas3);
		pnlDatas3.setBounds(143, 71, 109, 68);
	
		{ // compute preferred size
			// The same edge scan is applied to the three panels. pnlControleAb25 reaches 2+473=475
			// across and pnlDatas2 reaches 71+68=139 down, so the pane wants 475x139 plus its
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
		// pack must follow the preferred-size step to use it, and centring over the owner must
		// follow pack so it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());
	
		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoOrdBem);
		buttonGroup1.add(rdoOrdData);
		// </editor-fold>

		controleAb25Ini = new ControleDeNavegacao(Ab25.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer kind) {
				return ParametrosWhere.createWhere("ab25smr = :smr " + RootDAO.getWherePadrao("AND", Ab25.class , SMR0501L1.this.getIdClientServer()), "smr", 1);
			}
		};
		// The code field is bound to ab25codigo and the bevelled label to ab25nome, so navigating
		// fills both.
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");
		controleAb25Fin = new ControleDeNavegacao(Ab25.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer kind) {
				return ParametrosWhere.createWhere("ab25smr = :smr " + RootDAO.getWherePadrao("AND", Ab25.class , SMR0501L1.this.getIdClientServer()), "smr", 1);
			}
		};
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");
		// The button list gets both controls and shows the code and name columns. It is later
		// asked for the start-to-end filter used in the report query.
		btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[]{"ab25codigo;C\u00f3digo", "ab25nome;Nome"}, controleAb25Ini, controleAb25Fin);

		// Focus starts on the start code field and then follows the order listed, ending with the
		// two sort buttons.
		super.setComponenteFocoInicial(nvgAb25codigoIni);
		super.setFocusOrder( nvgAb25codigoIni, 
							 nvgAb25codigoFin,
							 txtDataIni,
							 txtDataFin,
							 rdoOrdBem,
							 rdoOrdData);
	}

	@Override
	protected void windowLoad() {
		// The start and end controls are paired on load in that order. Swapping the arguments
		// would swap which field acts as the lower bound.
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added before the thread starts so that getParametros inside the thread
		// already contains them.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("INDMED0", this.indMed0);
		super.addParametro("INDMED1", this.indMed1);
		super.addParametro("INDMED2", this.indMed2);
		super.addParametro("INDMED3", this.indMed3);
		super.addParametro("INDMED4", this.indMed4);

		// The work runs on a MultitecSwingThread showing "Aguarde... ". The dates, sort choice and
		// range are read from the widgets only when execucao runs.
		MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", false){

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SMR0501L1BO smr0501L1BO = ProcessoMultitec.factory.getSMR0501L1BO();
				// The business object receives this thread's control object before the query runs.
				smr0501L1BO.setControleThread(getControleThread());
				// The sort code is 0 when "Bem patrimonial" is selected and 1 otherwise, which
				// means ordering by date. The returned report replaces the inherited print field.
				print = smr0501L1BO.getMedicoes(btlAb25.getWhereInicialFinal(), 
												txtDataIni.getValorDate(), 
												txtDataFin.getValorDate(), 
												rdoOrdBem.isSelected() ? 0 : 1 , 
												getParametros());
				// Returning true is the only outcome of execucao; any failure leaves through the
				// declared exceptions instead.
				return true;
			}

		};
		// Nothing is fetched until this call starts the thread. executaImprimir itself returns
		// without waiting on the result.
		thread.iniciaExecucao();

	}

	/**
	 * The getters return the live components, so callers can change the dialog directly. None is
	 * provided for the sort panel, the radio buttons or the navigation controls.
	 */
	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}

	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}

	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}

	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}

	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}

	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}

	public ButtonList getBtlAb25() {
		return btlAb25;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}
}
