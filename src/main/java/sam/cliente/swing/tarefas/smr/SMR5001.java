/*
 * Builds a report screen for scheduled maintenance that gathers a range of asset codes (Ab25), a
 * range of service codes (Be01), a date range and a grouping choice, then passes them to SMR5001BO
 * to build the report data. initComponents lays every control out with absolute bounds, then binds
 * each start and end code field, with its description label, to its own ControleDeNavegacao and
 * hands each start/end pair of controllers to a ButtonList. windowLoad then links each start/end
 * pair. executaImprimir adds title and period parameters and runs the query on a
 * MultitecSwingThread, storing the result in the inherited print field. Both methods read
 * controllers and fields that only exist once initComponents has run.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR5001BO;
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
import sam.vo.smr.Be01;

/**
 * Report screen whose filter widgets are all built in initComponents; the superclass supplies the
 * report name field, parameter handling and the print result.
 */
public class SMR5001 extends TelaRelatorio {
    private Panel panel1;
    private Label label1;
    private Label label2;
    private TextFieldData txtDataIni;
    private TextFieldData txtDataFin;
    private Panel pnlControleAb21;
    private Label labelAb20codigoIni2;
    private TextFieldNavegacao nvgBe01codigoIni;
    private Label lblBe01descrIni;
    private Label labelAb20codigoFin2;
    private TextFieldNavegacao nvgBe01codigoFin;
    private Label lblBe01descrFin;
    private ButtonList btlBe01;
    private Panel pnlControleAb25;
    private Label labelAb25codigoIni;
    private TextFieldNavegacao nvgAb25codigoIni;
    private Label lblAb25nomeIni;
    private Label labelAb25codigoFin;
    private TextFieldNavegacao nvgAb25codigoFin;
    private Label lblAb25nomeFin;
    private ButtonList btlAb25;
    private Panel panel2;
    private RadioButton rdoByBem;
    private RadioButton rdoByData;
    /**
     * Four navigation controllers, one for each end of each code range; each keeps a code field
     * and its description label together for one entity class.
     */
    private ControleDeNavegacao controleAb25Ini;
    private ControleDeNavegacao controleAb25Fin;
    private ControleDeNavegacao controleBe01Ini;
    private ControleDeNavegacao controleBe01Fin;

    /**
     * initComponents must run before the report name is set, because every field used by the later
     * steps is assigned there.
     */
    public SMR5001(Frame pFrame) {
        super(pFrame);
        setTitle("SMR5001 - Manutenções Agendadas");
        initComponents();
        // This text is read back in executaImprimir as the TITULO_RELATORIO parameter.
        super.getTxtNomeRelatorio().setText("Manutenções Agendadas");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    protected void initComponents() {
        panel1 = new Panel();
        label1 = new Label();
        label2 = new Label();
        txtDataIni = new TextFieldData();
        txtDataFin = new TextFieldData();
        pnlControleAb21 = new Panel();
        labelAb20codigoIni2 = new Label();
        nvgBe01codigoIni = new TextFieldNavegacao();
        lblBe01descrIni = new Label();
        labelAb20codigoFin2 = new Label();
        nvgBe01codigoFin = new TextFieldNavegacao();
        lblBe01descrFin = new Label();
        btlBe01 = new ButtonList();
        pnlControleAb25 = new Panel();
        labelAb25codigoIni = new Label();
        nvgAb25codigoIni = new TextFieldNavegacao();
        lblAb25nomeIni = new Label();
        labelAb25codigoFin = new Label();
        nvgAb25codigoFin = new TextFieldNavegacao();
        lblAb25nomeFin = new Label();
        btlAb25 = new ButtonList();
        panel2 = new Panel();
        rdoByBem = new RadioButton();
        rdoByData = new RadioButton();
        //======== this ========
        Container contentPane = getContentPane();
        // With no layout manager, each component added below needs an explicit setBounds call, or
        // it keeps a zero size and stays invisible.
        contentPane.setLayout(null);
        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);
            //---- label1 ----
            label1.setText("Inicial");
            panel1.add(label1);
            // Labels keep their preferred size but sit at a fixed point, so longer text grows to
            // the right without moving anything else.
            label1.setBounds(new Rectangle(new Point(8, 21), label1.getPreferredSize()));
            //---- label2 ----
            label2.setText("Final");
            panel1.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 45), label2.getPreferredSize()));
            //---- txtDataIni ----
            txtDataIni.setText("01/01/1900");
            // The preset texts 01/01/1900 and 31/12/2099 give a wide default period; they also
            // appear in the PERIODO parameter if the user leaves them unchanged.
            panel1.add(txtDataIni);
            txtDataIni.setBounds(40, 14, 99, txtDataIni.getPreferredSize().height);
            //---- txtDataFin ----
            txtDataFin.setText("31/12/2099");
            panel1.add(txtDataFin);
            txtDataFin.setBounds(40, 38, 99, txtDataFin.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // A null layout cannot report a preferred size, so one is derived from the
                // farthest right and bottom child edges. Child x/y values already include the
                // space for the left and top border, so only the right and bottom insets are
                // added. For panel1, the date field reaches 40 + 99 = 139 wide.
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
        // setBounds here sets the real on-screen size; the preferred size computed above only
        // matters to code that asks for it.
        panel1.setBounds(3, 133, 147, 65);

        //======== pnlControleAb21 ========
        {
            pnlControleAb21.setBorder(new TitledBorder(null, "Servi\u00e7os", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAb21.setLayout(null);
            //---- labelAb20codigoIni2 ----
            labelAb20codigoIni2.setText("Inicial");
            pnlControleAb21.add(labelAb20codigoIni2);
            labelAb20codigoIni2.setBounds(new Rectangle(new Point(6, 22), labelAb20codigoIni2.getPreferredSize()));

            //---- nvgBe01codigoIni ----
            nvgBe01codigoIni.setMaxLength(11);
            pnlControleAb21.add(nvgBe01codigoIni);
            nvgBe01codigoIni.setBounds(36, 16, 107, nvgBe01codigoIni.getPreferredSize().height);

            //---- lblBe01descrIni ----
            lblBe01descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb21.add(lblBe01descrIni);
            // The lowered bevel marks a read-only description; its text is filled in through the
            // be01descr binding set up near the end of initComponents.
            lblBe01descrIni.setBounds(145, 16, 289, 20);

            //---- labelAb20codigoFin2 ----
            labelAb20codigoFin2.setText("Final");
            pnlControleAb21.add(labelAb20codigoFin2);
            labelAb20codigoFin2.setBounds(new Rectangle(new Point(6, 45), labelAb20codigoFin2.getPreferredSize()));

            //---- nvgBe01codigoFin ----
            nvgBe01codigoFin.setMaxLength(11);
            pnlControleAb21.add(nvgBe01codigoFin);
            nvgBe01codigoFin.setBounds(36, 39, 107, nvgBe01codigoFin.getPreferredSize().height);

            //---- lblBe01descrFin ----
            lblBe01descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb21.add(lblBe01descrFin);
            lblBe01descrFin.setBounds(145, 39, 289, 20);

            //---- btlBe01 ----
            pnlControleAb21.add(btlBe01);
            // The list button sits to the right of both code rows and spans their height; it is
            // configured with the two Be01 controllers later.
            btlBe01.setBounds(440, 22, 40, 31);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAb21.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb21.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb21.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb21.setMinimumSize(preferredSize);
                pnlControleAb21.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb21);
        // Panels stack top to bottom: assets at y=2, services at y=68, and then dates and grouping
        // side by side at y=133.
        pnlControleAb21.setBounds(3, 68, 487, 65);

        //======== pnlControleAb25 ========
        {
            pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
            // Asset name labels show ab25nome, bound through the Ab25 controllers below.
            lblAb25nomeIni.setBounds(139, 15, 296, 20);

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
            lblAb25nomeFin.setBounds(139, 38, 296, 20);

            //---- btlAb25 ----
            pnlControleAb25.add(btlAb25);
            btlAb25.setBounds(440, 21, 40, 31);

            {
                // compute preferred size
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
        pnlControleAb25.setBounds(3, 2, 487, 65);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Agrupamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);
            //---- rdoByBem ----
            rdoByBem.setText("Bem patrimonial");
            panel2.add(rdoByBem);
            rdoByBem.setBounds(new Rectangle(new Point(9, 39), rdoByBem.getPreferredSize()));

            //---- rdoByData ----
            rdoByData.setText("Data");
            // Date grouping starts selected, so rdoByData.isSelected() is true unless the user
            // switches to asset grouping.
            rdoByData.setSelectDefault(true);
            rdoByData.setSelected(true);
            panel2.add(rdoByData);
            // rdoByData is placed above rdoByBem (y=17 against y=39) even though it is added
            // second.
            rdoByData.setBounds(new Rectangle(new Point(9, 17), rdoByData.getPreferredSize()));

            {
                // compute preferred size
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
        panel2.setBounds(151, 133, 109, 65);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The same edge scan runs over the four panels. The widest reaches 3 + 487 = 490 and
            // the lowest 133 + 65 = 198, and the insets are added to each. pack() relies on this
            // preferred size.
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
        // pack sizes the window from the content pane's preferred size, so it must follow that
        // computation; centring over the owner must come after pack, once the final size is known.
        pack();
        setLocationRelativeTo(getOwner());

        //---- ButtonGroup1 ----
        ButtonGroup group = new ButtonGroup();
        group.add(rdoByBem);
        group.add(rdoByData);

        //Controle de Navegação
        controleAb25Ini = new ControleDeNavegacao(Ab25.class);
        controleAb25Ini.adicionaComponente(nvgAb25codigoIni,"ab25codigo");
        controleAb25Ini.adicionaComponente(lblAb25nomeIni,"ab25nome");
        controleAb25Fin = new ControleDeNavegacao(Ab25.class);
        controleAb25Fin.adicionaComponente(nvgAb25codigoFin,"ab25codigo");
        controleAb25Fin.adicionaComponente(lblAb25nomeFin,"ab25nome");
        // Columns are given as "field;header" pairs. The ButtonList receives both controllers and
        // later builds the asset filter through getWhereInicialFinal.
        btlAb25.configurarButtonList( this,"Bens Patrimoniais",
        	new String[]{"ab25codigo;Código","ab25nome;Nome"},
		controleAb25Ini,controleAb25Fin);
        
        // Same arrangement for services: be01codigo drives the code fields and be01descr fills the
        // description labels.
        controleBe01Ini = new ControleDeNavegacao(Be01.class);
        controleBe01Ini.adicionaComponente(nvgBe01codigoIni,"be01codigo");
        controleBe01Ini.adicionaComponente(lblBe01descrIni,"be01descr");
        controleBe01Fin = new ControleDeNavegacao(Be01.class);
        controleBe01Fin.adicionaComponente(nvgBe01codigoFin,"be01codigo");
        controleBe01Fin.adicionaComponente(lblBe01descrFin,"be01descr");
        btlBe01.configurarButtonList( this,"Serviços",
    		new String[]{"be01codigo;Código","be01descr;Descrição"},
		controleBe01Ini,controleBe01Fin);

        txtDataIni.setExibeDefault(true);
        txtDataFin.setExibeDefault(true);
        
        // Focus starts on the first asset code. Tab order runs through the asset range, the
        // service range, the dates and then the radio buttons, with date grouping first to match
        // its on-screen position.
        super.setComponenteFocoInicial(nvgAb25codigoIni);
        super.setFocusOrder(nvgAb25codigoIni,nvgAb25codigoFin,
        		nvgBe01codigoIni,nvgBe01codigoFin,txtDataIni,txtDataFin,
        		rdoByData,rdoByBem);
    }

    @Override
    protected void windowLoad() {
    	// Links each start controller with its end one, assets first and then services; this needs
    	// the controllers created in initComponents.
    	ControleDeNavegacao.inicialFinal(controleAb25Ini,controleAb25Fin);
        ControleDeNavegacao.inicialFinal(controleBe01Ini,controleBe01Fin);
    }

	/**
	 * The parameters are added before the thread is started, so they are set before the business
	 * object receives parametros. With the default dates, PERIODO reads "Período: 01/01/1900 a
	 * 31/12/2099".
	 */
	@Override protected void executaImprimir() throws Exception {
     	//Preencher os parametros
        super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getValorString());
        super.addParametro("PERIODO","Período: "+txtDataIni.getText()+" a "+txtDataFin.getText());

        // The query runs inside execucao, on the thread built here, with "Aguarde... " as its
        // message; returning true reports a completed run.
        new MultitecSwingThread("Aguarde... ",false){
        	@Override
        	public boolean execucao() throws Exception, ThreadCanceladaException{
        		SMR5001BO smr5001BO = ProcessoMultitec.factory.getSMR5001BO();
				// The thread's controller is handed to the business object before the query is
				// made; execucao declares ThreadCanceladaException.
				smr5001BO.setControleThread(getControleThread());
				// Each ButtonList supplies the filter for its start/end pair, and the dates are
				// passed as Date values rather than text. The boolean is true for date grouping
				// and false for asset grouping, which the ButtonGroup keeps mutually exclusive.
				// The result goes into the inherited print field.
				print = smr5001BO.getDadosRelatorio(btlAb25.getWhereInicialFinal(),btlBe01.getWhereInicialFinal(),
						txtDataIni.getValorDate(), txtDataFin.getValorDate(),rdoByData.isSelected(),parametros);
    			return true;
        	}
        }.iniciaExecucao();
    }

	/**
	 * These getters return the same component instances the screen displays, so changes made
	 * through them show up on screen and are used by executaImprimir.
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

	public Panel getPanel2() {
		return panel2;
	}

	public RadioButton getRdoByBem() {
		return rdoByBem;
	}

	public RadioButton getRdoByData() {
		return rdoByData;
	}

	public Panel getPnlControleAb21() {
		return pnlControleAb21;
	}

	public Label getLabelAb20codigoIni2() {
		return labelAb20codigoIni2;
	}

	public TextFieldNavegacao getNvgBe01codigoIni() {
		return nvgBe01codigoIni;
	}

	public Label getLblBe01descrIni() {
		return lblBe01descrIni;
	}

	public Label getLabelAb20codigoFin2() {
		return labelAb20codigoFin2;
	}

	public TextFieldNavegacao getNvgBe01codigoFin() {
		return nvgBe01codigoFin;
	}

	public Label getLblBe01descrFin() {
		return lblBe01descrFin;
	}

	public ButtonList getBtlBe01() {
		return btlBe01;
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

	/**
	 * Only the asset controllers have getters; the service controllers are reachable only inside
	 * this class.
	 */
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
