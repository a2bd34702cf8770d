/*
 * A Swing report screen for budgets lists by financial nature and/or cost center: it collects a
 * date period, a cost-center (Ab20) code range and a financial-nature (Ab40) code range, and
 * passes them to a business object that builds the report data. initComponents lays out three
 * fixed-position panels and binds each code field to its name label through a navigation control.
 * windowLoad then reads the budget type setting into tipoOrcamento, and configurarTela uses it to
 * enable or disable the two range panels. executaImprimir adds the title and period parameters,
 * then runs the business object on a MultitecSwingThread and assigns its result to print.
 * tipoOrcamento is shared state set by windowLoad and read by configurarTela and executaImprimir,
 * so windowLoad has to run before either of them.
 */
package sam.cliente.swing.tarefas.sco;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sco.SCO1003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;

/**
 * Listar Orçamento por natureza financeira e/ou centro de custo */
public class SCO1003 extends TelaRelatorio {
    //controles de navegacao
    private ControleDeNavegacao controleAb40Fin;
    /**
     * Each Ini/Fin pair bounds one end of a code range, and each control keeps a code field and
     * its name label in step for one entity class.
     */
    private ControleDeNavegacao controleAb40Ini;
    private ControleDeNavegacao controleAb20Fin;
    private ControleDeNavegacao controleAb20Ini;
    //tipo de orçamento
    private Integer tipoOrcamento; //0 = mesmo centro de custo; 1 = qualquer centro de custo; 2 = por natureza financeira
    //DAOs
    private Ab01DAO ab01Dao;

    /**
     * The window title is set before the components are built. The default report name is set
     * afterwards, on the field inherited from TelaRelatorio.
     */
    public SCO1003(Frame owner) {
        super(owner);

        setTitle("SCO1003 - Listar Orçamento por Natureza");
        initComponents();

        super.getTxtNomeRelatorio().setValor("Orçamento por Natureza");
    }

    /**
     * Builds every component with absolute bounds, sizes and centres the window, then wires the
     * navigation controls, the button lists, the default-value display and the focus order.
     */
    protected void initComponents() {
        panel3 = new Panel();
        label2 = new Label();
        label3 = new Label();
        txtPeriodoI = new TextFieldData();
        txtPeriodoF = new TextFieldData();
        pnlControleAb20 = new Panel();
        labelAb20codigoIni = new Label();
        nvgAb20codigoIni = new TextFieldNavegacao();
        lblAb20nomeIni = new Label();
        labelAb20codigoFin = new Label();
        nvgAb20codigoFin = new TextFieldNavegacao();
        lblAb20nomeFin = new Label();
        btlAb20 = new ButtonList();
        pnlControleAb40 = new Panel();
        labelAb40codigoIni = new Label();
        nvgAb40codigoIni = new TextFieldNavegacao();
        lblAb40nomeIni = new Label();
        labelAb40codigoFin = new Label();
        nvgAb40codigoFin = new TextFieldNavegacao();
        lblAb40nomeFin = new Label();
        btlAb40 = new ButtonList();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout each child is placed only by its setBounds call, so preferred sizes
        // are computed by hand in the blocks below.
        contentPane.setLayout(null);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Período do Orçamento",
                TitledBorder.LEADING, TitledBorder.TOP));
            panel3.setLayout(null);

            //---- label2 ----
            label2.setText("Inicial");
            panel3.add(label2);
            label2.setBounds(new Rectangle(new Point(7, 23), label2.getPreferredSize()));

            //---- label3 ----
            label3.setText("Final");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(7, 47), label3.getPreferredSize()));

            //---- txtPeriodoI ----
            txtPeriodoI.setText("01/01/1900");
            panel3.add(txtPeriodoI);
            txtPeriodoI.setBounds(38, 17, 100, txtPeriodoI.getPreferredSize().height);

            //---- txtPeriodoF ----
            txtPeriodoF.setText("31/12/2099");
            panel3.add(txtPeriodoF);
            txtPeriodoF.setBounds(38, 41, 100, txtPeriodoF.getPreferredSize().height);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the largest right and bottom edge of any child. For example,
                // txtPeriodoI ends at 38 + 100 = 138. Only the right and bottom insets are added,
                // because the children's x and y positions already lie inside the border's left
                // and top insets.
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
        // Under the null content-pane layout these fixed bounds decide the size actually shown.
        // The computed preferred size feeds only the content pane's own calculation below.
        panel3.setBounds(2, 1, 147, 68);

        //======== pnlControleAb20 ========
        {
            pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo",
                TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAb20.setLayout(null);

            //---- labelAb20codigoIni ----
            labelAb20codigoIni.setText("Inicial");
            pnlControleAb20.add(labelAb20codigoIni);
            labelAb20codigoIni.setBounds(new Rectangle(new Point(8, 19), labelAb20codigoIni.getPreferredSize()));

            //---- nvgAb20codigoIni ----
            nvgAb20codigoIni.setMaxLength(7);
            pnlControleAb20.add(nvgAb20codigoIni);
            nvgAb20codigoIni.setBounds(41, 16, 78, nvgAb20codigoIni.getPreferredSize().height);

            //---- lblAb20nomeIni ----
            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb20.add(lblAb20nomeIni);
            lblAb20nomeIni.setBounds(122, 16, 193, 20);

            //---- labelAb20codigoFin ----
            labelAb20codigoFin.setText("Final");
            pnlControleAb20.add(labelAb20codigoFin);
            labelAb20codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb20codigoFin.getPreferredSize()));

            //---- nvgAb20codigoFin ----
            nvgAb20codigoFin.setMaxLength(7);
            pnlControleAb20.add(nvgAb20codigoFin);
            nvgAb20codigoFin.setBounds(41, 41, 78, nvgAb20codigoFin.getPreferredSize().height);

            //---- lblAb20nomeFin ----
            lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb20.add(lblAb20nomeFin);
            lblAb20nomeFin.setBounds(122, 41, 193, 20);
            pnlControleAb20.add(btlAb20);
            // This button has no text of its own; configurarButtonList below gives it its list and
            // range behaviour.
            btlAb20.setBounds(320, 25, 40, 31);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb20.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb20.setMinimumSize(preferredSize);
                pnlControleAb20.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb20);
        pnlControleAb20.setBounds(148, 1, 368, 68);

        //======== pnlControleAb40 ========
        {
            pnlControleAb40.setBorder(new TitledBorder(null, "Naturezas Financeiras",
                TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAb40.setLayout(null);

            //---- labelAb40codigoIni ----
            labelAb40codigoIni.setText("Inicial");
            pnlControleAb40.add(labelAb40codigoIni);
            labelAb40codigoIni.setBounds(new Rectangle(new Point(8, 20), labelAb40codigoIni.getPreferredSize()));

            //---- nvgAb40codigoIni ----
            nvgAb40codigoIni.setMaxLength(9);
            pnlControleAb40.add(nvgAb40codigoIni);
            nvgAb40codigoIni.setBounds(40, 17, 92, nvgAb40codigoIni.getPreferredSize().height);

            //---- lblAb40nomeIni ----
            lblAb40nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb40.add(lblAb40nomeIni);
            lblAb40nomeIni.setBounds(135, 17, 325, 20);

            //---- labelAb40codigoFin ----
            labelAb40codigoFin.setText("Final");
            pnlControleAb40.add(labelAb40codigoFin);
            labelAb40codigoFin.setBounds(new Rectangle(new Point(8, 45), labelAb40codigoFin.getPreferredSize()));

            //---- nvgAb40codigoFin ----
            nvgAb40codigoFin.setMaxLength(9);
            pnlControleAb40.add(nvgAb40codigoFin);
            nvgAb40codigoFin.setBounds(40, 42, 92, nvgAb40codigoFin.getPreferredSize().height);

            //---- lblAb40nomeFin ----
            lblAb40nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb40.add(lblAb40nomeFin);
            lblAb40nomeFin.setBounds(135, 42, 325, 20);
            pnlControleAb40.add(btlAb40);
            btlAb40.setBounds(465, 25, 40, 31);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAb40.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb40.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb40.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb40.setMinimumSize(preferredSize);
                pnlControleAb40.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb40);
        // Natures sit on a second row at y 71, spanning the width of the period and cost-center
        // panels above.
        pnlControleAb40.setBounds(2, 71, 513, 68);

        { // compute preferred size
            // Covers all three panels, so pack() below sizes the window to fit them.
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
        // Centring depends on the size that pack() has just computed.
        setLocationRelativeTo(getOwner());
        
        //DAOs
        ab01Dao = RootDAO.factory.getAb01DAO();
        
      //listener componentes 
        controleAb20Ini = new ControleDeNavegacao(Ab20.class);
        controleAb20Ini.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
        controleAb20Ini.adicionaComponente(lblAb20nomeIni, "ab20nome");
        controleAb20Fin = new ControleDeNavegacao(Ab20.class);
        controleAb20Fin.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
        controleAb20Fin.adicionaComponente(lblAb20nomeFin, "ab20nome");
        // Column entries use the "property;header" form. Both range controls are passed in, and
        // getWhereInicialFinal on this list later supplies the cost-center filter to the business
        // object.
        btlAb20.configurarButtonList(this, "Centros de Custo",
                new String[] { "ab20codigo;Código (xx xx xxx)", "ab20nome;Nome" },
                controleAb20Ini, controleAb20Fin);
        
        controleAb40Ini = new ControleDeNavegacao(Ab40.class);
        controleAb40Ini.adicionaComponente(nvgAb40codigoIni, "ab40codigo");
        controleAb40Ini.adicionaComponente(lblAb40nomeIni, "ab40nome");
        controleAb40Fin = new ControleDeNavegacao(Ab40.class);
        controleAb40Fin.adicionaComponente(nvgAb40codigoFin, "ab40codigo");
        controleAb40Fin.adicionaComponente(lblAb40nomeFin, "ab40nome");
        btlAb40.configurarButtonList(this, "Naturezas Financeiras",
                new String[] { "ab40codigo;Código (xx xx xx xxx)", "ab40nome;Nome" },
                controleAb40Ini, controleAb40Fin);

        //componentes que exibem valor default
        txtPeriodoI.setExibeDefault(true);
        txtPeriodoF.setExibeDefault(true);

        //foco inicial
        super.setComponenteFocoInicial(txtPeriodoI);
        // Tab order runs through the period, then the cost-center range, then the nature range.
        super.setFocusOrder(
            txtPeriodoI, txtPeriodoF,
            nvgAb20codigoIni, nvgAb20codigoFin,
            nvgAb40codigoIni, nvgAb40codigoFin
        );   
    }

    /**
     * Reads the TIPOORCAMENTO setting for SCO; a missing value falls back to 0. tipoOrcamento must
     * be set before configurarTela, whose comparisons unbox the Integer and would throw on null.
     * Example: a stored value of 2 leaves only the nature panel enabled.
     */
    protected void windowLoad() {
        //tipo de orçamento
        Decimal obj = ab01Dao.findOneDecimalByCcp("TIPOORCAMENTO", "SCO");
        tipoOrcamento = obj == null ? 0 : obj.intValue();

        //ControleDeNavegacao
        ControleDeNavegacao.inicialFinal(
            controleAb20Ini, controleAb20Fin
        );
        //configuracoes da tela
        configurarTela();
    }

    /**
     * Parameters are added before the thread starts, so the business object sees them in
     * parametros. PERIODO uses the fields' raw text, for example "Período: 01/01/1900 a
     * 31/12/2099" with the defaults.
     */
    protected void executaImprimir() throws Exception {
        //titulo relatorio
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        super.addParametro("PERIODO","Período: " + this.txtPeriodoI.getText() + " a " + this.txtPeriodoF.getText());

        try {
            // Runs the business object through MultitecSwingThread with a "wait" message. execucao
            // gathers the filters and assigns the report data to print.
            new MultitecSwingThread("Aguarde... ",false) {
                public boolean execucao() throws Exception, ThreadCanceladaException, ValidacaoException{
                    SCO1003BO bo = ProcessoMultitec.factory.getSCO1003BO();
                    // The business object receives this thread's control object before any work
                    // starts.
                    bo.setControleThread(getControleThread());
                    // Each filter comes from its own screen element: the dates from the period
                    // fields, the two where clauses from the button lists, and the type from the
                    // value windowLoad loaded.
                    print = bo.getDadosRelatorio(
                        txtPeriodoI.getValorDate(),
                        txtPeriodoF.getValorDate(),
                        btlAb20.getWhereInicialFinal(),
                        btlAb40.getWhereInicialFinal(),
                        tipoOrcamento,
                        parametros
                    );
                    // Returning true marks the run as finished once print holds the data.
                    return true;
                }    
            }.iniciaExecucao();    
        } catch (ValidacaoException e) {}
    }

    /**
       0 = mesmo centro de custo
       1 = qualquer centro de custo
       2 = por natureza financeira
     */
    private void configurarTela() {
        //natureza
        pnlControleAb40.setHabilitado(tipoOrcamento > 0);
        //centro de custo
        pnlControleAb20.setHabilitado(tipoOrcamento < 2);
        // With type 0 natures are disabled and cost centers enabled, with type 1 both are enabled,
        // and with type 2 only natures are enabled. The nature pair is linked whatever the type.
        ControleDeNavegacao.inicialFinal(
            controleAb40Ini, controleAb40Fin
        );
        // Each disabled side has its initial control cleared of any selected object: natures when
        // the type is 0, cost centers when the type is 2.
        if (tipoOrcamento == 0)
            controleAb40Ini.setObjetoIdTextFieldNavegacao(null);
        if (tipoOrcamento == 2)
            controleAb20Ini.setObjetoIdTextFieldNavegacao(null);
    }
    
    /**
     * The getters below return the component fields as they stand. Each is null until
     * initComponents has run.
     */
    public ButtonList getBtlAb20() {
		return btlAb20;
	}
    public ButtonList getBtlAb40() {
		return btlAb40;
	}
    public ControleDeNavegacao getControleAb20Fin() {
		return controleAb20Fin;
	}
    public ControleDeNavegacao getControleAb20Ini() {
		return controleAb20Ini;
	}
    public ControleDeNavegacao getControleAb40Fin() {
		return controleAb40Fin;
	}
    public ControleDeNavegacao getControleAb40Ini() {
		return controleAb40Ini;
	}
    public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}
    public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}
    public Label getLabelAb40codigoFin() {
		return labelAb40codigoFin;
	}
    public Label getLabelAb40codigoIni() {
		return labelAb40codigoIni;
	}
    public Label getLblAb20nomeFin() {
		return lblAb20nomeFin;
	}
    public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}
    public Label getLblAb40nomeFin() {
		return lblAb40nomeFin;
	}
    public Label getLblAb40nomeIni() {
		return lblAb40nomeIni;
	}
    public TextFieldNavegacao getNvgAb20codigoFin() {
		return nvgAb20codigoFin;
	}
    public TextFieldNavegacao getNvgAb20codigoIni() {
		return nvgAb20codigoIni;
	}
    public TextFieldNavegacao getNvgAb40codigoFin() {
		return nvgAb40codigoFin;
	}
    public TextFieldNavegacao getNvgAb40codigoIni() {
		return nvgAb40codigoIni;
	}
    public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}
    
    public Label getLabel2() {
		return label2;
	}
    public Label getLabel3() {
		return label3;
	}
    public Panel getPanel3() {
		return panel3;
	}
    public TextFieldData getTxtPeriodoF() {
		return txtPeriodoF;
	}
    public TextFieldData getTxtPeriodoI() {
		return txtPeriodoI;
	}
    public Panel getPnlControleAb40() {
		return pnlControleAb40;
	}

    /**
     * Component fields are created and positioned in initComponents.
     */
    private Panel panel3;
    private Label label2;
    private Label label3;
    private TextFieldData txtPeriodoI;
    private TextFieldData txtPeriodoF;
    private Panel pnlControleAb20;
    private Label labelAb20codigoIni;
    private TextFieldNavegacao nvgAb20codigoIni;
    private Label lblAb20nomeIni;
    private Label labelAb20codigoFin;
    private TextFieldNavegacao nvgAb20codigoFin;
    private Label lblAb20nomeFin;
    private ButtonList btlAb20;
    private Panel pnlControleAb40;
    private Label labelAb40codigoIni;
    private TextFieldNavegacao nvgAb40codigoIni;
    private Label lblAb40nomeIni;
    private Label labelAb40codigoFin;
    private TextFieldNavegacao nvgAb40codigoFin;
    private Label lblAb40nomeFin;
    private ButtonList btlAb40;
  }
