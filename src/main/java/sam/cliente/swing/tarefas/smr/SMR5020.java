/*
 * Builds a report screen. It is a Swing dialog with a range of Ab25 records, a date range and a
 * type combo, and it passes those filters to a business object on a background thread.
 * initComponents places every widget by absolute coordinates and sizes each panel from the bounds
 * of its children. It then binds the code and name widgets of each range end to a navigation
 * control and hands both controls to btlAb25. windowLoad fills the range from any passed
 * parameters and loads the combo. executaImprimir adds the title parameter, runs SMR5020BO off the
 * calling thread and stores its result in the inherited print field.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR5020BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab25;

@SuppressWarnings("all")
public class SMR5020 extends TelaRelatorio {

	/* Declaracao dos componentes */
	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Label label3;
	private ComboBox cmbTipo;

	//Fim Componentes

	//Variaves de Controle
	private ControleDeNavegacao controleAb25Ini;
   /**
    * controleAb25Ini and this field each tie one end of the Ab25 range to the ab25codigo and
    * ab25nome properties; btlAb25 receives both and builds the range where clause from them.
    */
   private ControleDeNavegacao controleAb25Fin;
   /**
    * Used only in windowLoad, to fetch the legend items that fill cmbTipo.
    */
   private Aa131DAO aa131Dao;

	/**
	 * The report name set here is read back in executaImprimir as TITULO_RELATORIO, so it must be
	 * set after the superclass has created that field.
	 */
	public SMR5020(Frame tela) {
		super(tela);
		setTitle("SMR5020 - Histórico dos Bens Patrimoniais");
		initComponents();

		super.getTxtNomeRelatorio().setText("Histórico dos Bens Patrimoniais");
	}

	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY

		//---- pnlControleAb25 ----
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		label3 = new Label();
		cmbTipo = new ComboBox();

		//======== pnlControleAb25 ========
		{
			pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING, TitledBorder.TOP));
			// With a null layout nothing is placed automatically, so every child below needs its
			// own setBounds or it keeps a zero size.
			pnlControleAb25.setLayout(null);

			//---- labelAb25codigoIni ----
			labelAb25codigoIni.setText("Inicial");
			pnlControleAb25.add(labelAb25codigoIni);
			// Labels keep their preferred size and only get a fixed origin; text fields instead
			// get a fixed width of 99 and their preferred height.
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

			//---- btlAb25 ----
			pnlControleAb25.add(btlAb25);
			btlAb25.setBounds(412, 21, 40, 31);

			// Cálculo da altura e da largura do PAINEL CONTROLE AB25
			{
				// The preferred size is the farthest right and bottom edge over all children. For
				// example, btlAb25 gives a right edge of 412 + 40 = 452.
				Dimension minimumSize = new Dimension();

				for (int i = 0, count = pnlControleAb25.getComponentCount(); i < count; i++) {
					Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
					minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
					minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
				}
				// Only the right and bottom insets are added, because child coordinates are
				// already measured from the panel's own origin.
				Insets insets = pnlControleAb25.getInsets();
				minimumSize.width += insets.right;
				minimumSize.height += insets.bottom;
				pnlControleAb25.setMinimumSize(minimumSize);
				pnlControleAb25.setPreferredSize(minimumSize);
			}
		}
            {
                Container contentPane = getContentPane();
                // The content pane also uses absolute placement, so the setBounds calls that
                // follow decide the real position and size of each panel.
                contentPane.setLayout(null);
                contentPane.add(pnlControleAb25);
			// These explicit bounds (460 x 65) are what the null layout uses, so the preferred
			// size computed above does not control this panel's placement.
			pnlControleAb25.setBounds(3, 2, 460, 65);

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

				// Cálculo da altura e da largura do PAINEL DATA
				{
					Dimension minimumSize = new Dimension();

					for (int i = 0, count = panel1.getComponentCount(); i < count; i++) {
						Rectangle bounds = panel1.getComponent(i).getBounds();
						minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
						minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
					}
					Insets insets = panel1.getInsets();
					minimumSize.width += insets.right;
					minimumSize.height += insets.bottom;
					panel1.setMinimumSize(minimumSize);
					panel1.setPreferredSize(minimumSize);
				}
			}
			contentPane.add(panel1);
			// Starts at y 67, right under pnlControleAb25, which ends at 2 + 65 = 67.
			panel1.setBounds(3, 67, 147, 65);

			//---- label3 ----
			label3.setText("Tipo");
			contentPane.add(label3);
			label3.setBounds(new Rectangle(new Point(155, 93), label3.getPreferredSize()));
			contentPane.add(cmbTipo);
			cmbTipo.setBounds(154, 108, 109, cmbTipo.getPreferredSize().height);

			    // Cálculo da altura e da largura do layout ContentPane
	    {
	        // This computed size is what pack() relies on, because a null layout reports no
	        // preferred size of its own. For example, the widest edge is 3 + 460 = 463 from
	        // pnlControleAb25.
	        Dimension minimumSize = new Dimension();

	        for (int i = 0, count = contentPane.getComponentCount(); i < count; i++) {
	            Rectangle bounds = contentPane.getComponent(i).getBounds();
	            minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
	            minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
	        }
	        Insets insets = contentPane.getInsets();
	        minimumSize.width += insets.right;
	        minimumSize.height += insets.bottom;
	        contentPane.setMinimumSize(minimumSize);
	        contentPane.setPreferredSize(minimumSize);
	    }
        }
        // pack() must run after the content pane's preferred size is set; centering on the owner
        // then uses the packed size.
        pack();
        setLocationRelativeTo(getOwner());
	    // JFormDesigner - End of component initialization  //GEN-END:initComponents


		// Criando Objeto da Navegação Inicial
		aa131Dao = RootDAO.factory.getAa131DAO();
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		// The string names the Ab25 property that each widget shows: the code field for
		// ab25codigo, the bevelled label for ab25nome.
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");

		// Criando Objeto da Navegação Final
		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");

		// Each column entry is written as "property;caption". Passing both controls lets the
		// button list fill the initial and final ends of the range.
		btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[] { "ab25codigo;Código", "ab25nome;Nome", },
				controleAb25Ini, controleAb25Fin);

		// Configura o default nos dois campos de data
		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);

		// Componente Inicial
		super.setComponenteFocoInicial(nvgAb25codigoIni);
		super.setFocusOrder(
			nvgAb25codigoIni, nvgAb25codigoFin,
			txtDataIni, txtDataFin,
			cmbTipo);

	}

	// Acao que devera ser executa no load da tela
	@Override
	protected void windowLoad() {

		// Verifica se foi passado parametro inicial ou final e atualiza o texto correspondente
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);

		// Carrega Combo
		cmbTipo.addItens(aa131Dao.findLegendaByNome("be20tipo"));
	}

	// Gera os dados do relatorio em segundo plano
	@Override
	protected void executaImprimir() throws Exception {
		// The title parameter is added on the calling thread before the background job starts, so
		// it is already in parametros when the business object receives them.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		// The report is generated inside this thread object while a "Aguarde..." message is shown,
		// instead of directly in this method.
		new MultitecSwingThread("Aguarde... ", false) {
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SMR5020BO SMR5020 = ProcessoMultitec.factory.getSMR5020BO();

				// Gives the business object this thread's control object, matching the
				// ThreadCanceladaException that execucao declares.
				SMR5020.setControleThread(getControleThread());

				// The filters are read from the widgets inside the job: the two dates, the where
				// clause built from both range ends, and the combo's start number for argument 1.
				// The result goes into the inherited print field.
				print = SMR5020.getDadosRelatorio(txtDataIni.getValorDate(), txtDataFin.getValorDate(), btlAb25
						.getWhereInicialFinal(), cmbTipo.getStartNumber(1), parametros);

				// Returning true follows a completed call; any exception from the business object
				// propagates out of execucao instead.
				return true;
			}
		}.iniciaExecucao();
	}


	/**
	 * These accessors return the live component instances, so callers change the same widgets the
	 * screen displays and reads when printing.
	 */
	public Panel getPnlControleAb25() {
	    return pnlControleAb25;
	}

	public Panel getPanel1() {
	    return panel1;
	}

	public Label getLabel1() {
	    return label1;
	}

	public Label getLabel2() {
	    return label2;
	}

	public TextFieldData getTxtDataIni() {
	    return txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
	    return txtDataFin;
	}

	public Label getLabel3() {
	    return label3;
	}

	public ComboBox getCmbTipo() {
	    return cmbTipo;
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

	public ControleDeNavegacao getControleAb25Ini() {
	    return controleAb25Ini;
	}

	public ControleDeNavegacao getControleAb25Fin() {
	    return controleAb25Fin;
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
}
