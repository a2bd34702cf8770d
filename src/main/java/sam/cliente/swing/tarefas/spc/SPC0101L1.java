/*
 * Builds a report dialog that takes an initial and a final Bd01 code, shows the matching bd01nome
 * beside each, and prints a "Custos" report over that range. initComponents places every component
 * at fixed coordinates. It then binds each code field and its name label to a separate
 * ControleDeNavegacao over Bd01 and gives both controls to a ButtonList, which later supplies the
 * range's where clause. windowLoad pairs the two controls once the window opens. executaImprimir
 * adds the title and three subreport paths to the inherited parameters, then fetches the report
 * data on a MultitecSwingThread and stores it in the inherited print field.
 */
package sam.cliente.swing.tarefas.spc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spc.SPC0101L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.spc.Bd01;

public class SPC0101L1 extends TelaRelatorio {

    //<editor-fold defaultstate="collapsed" desc=" Atributos ">
    private Panel pnlControleDa02port2;
    private Label labelDa02port2;
    private TextFieldNavegacao nvgBd01Ini;
    private Label lblBd01nomeIni;
    private Label labelDa02port3;
    private TextFieldNavegacao nvgBd01Fin;
    private Label lblBd01nomeFin;
    private ButtonList btlBd01;
    /**
     * Ties nvgBd01Ini to bd01codigo and lblBd01nomeIni to bd01nome; it is created near the end of
     * initComponents, after pack(), together with controleBd01Fin.
     */
    private ControleDeNavegacao controleBd01Ini;
    private ControleDeNavegacao controleBd01Fin;
    //</editor-fold>

    public SPC0101L1(Dialog owner) {
        super(owner);
        this.setTitle("SPC0101L1 - Listar Custos");
        // initComponents runs after the superclass constructor, so the content pane exists; the
        // report name is then written into the inherited text field, which executaImprimir reads
        // back as TITULO_RELATORIO.
        initComponents();
        super.getTxtNomeRelatorio().setText("Custos");
    }

    public SPC0101L1(Frame owner) {
        super(owner);
        this.setTitle("SPC0101L1 - Listar Custos");
        // Same order as the Dialog constructor; the two constructors differ only in the owner type
        // passed up.
        initComponents();
        super.getTxtNomeRelatorio().setText("Custos");
    }

    //<editor-fold defaultstate="collapsed" desc=" initComponents ">
    protected void initComponents() {

        pnlControleDa02port2 = new Panel();
        labelDa02port2 = new Label();
        nvgBd01Ini = new TextFieldNavegacao();
        lblBd01nomeIni = new Label();
        labelDa02port3 = new Label();
        nvgBd01Fin = new TextFieldNavegacao();
        lblBd01nomeFin = new Label();
        btlBd01 = new ButtonList();

        Container contentPane = getContentPane();
        // With a null layout nothing is positioned automatically, so every child needs its own
        // setBounds call, and the preferred-size blocks below are what pack() relies on.
        contentPane.setLayout(null);

        //======== pnlControleDa02port2 ========
        {
            pnlControleDa02port2.setBorder(new TitledBorder(null, "Custos", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleDa02port2.setLayout(null);

            //---- labelDa02port2 ----
            labelDa02port2.setText("Inicial");
            pnlControleDa02port2.add(labelDa02port2);
            // This label alone is sized from its own preferred size at (9, 23); every other child
            // in the panel gets fixed width and height.
            labelDa02port2.setBounds(new Rectangle(new Point(9, 23), labelDa02port2.getPreferredSize()));

            //---- nvgBd01Ini ----
            nvgBd01Ini.setMaxLength(5);
            pnlControleDa02port2.add(nvgBd01Ini);
            // The code field accepts at most 5 characters, as does nvgBd01Fin.
            nvgBd01Ini.setBounds(40, 17, 68, 20);

            //---- lblBd01nomeIni ----
            lblBd01nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleDa02port2.add(lblBd01nomeIni);
            lblBd01nomeIni.setBounds(111, 17, 254, 20);

            //---- labelDa02port3 ----
            labelDa02port3.setText("Final");
            pnlControleDa02port2.add(labelDa02port3);
            labelDa02port3.setBounds(9, 48, 27, 14);

            //---- nvgBd01Fin ----
            nvgBd01Fin.setMaxLength(5);
            pnlControleDa02port2.add(nvgBd01Fin);
            nvgBd01Fin.setBounds(40, 42, 68, 20);

            //---- lblBd01nomeFin ----
            lblBd01nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleDa02port2.add(lblBd01nomeFin);
            lblBd01nomeFin.setBounds(111, 42, 254, 20);
            pnlControleDa02port2.add(btlBd01);
            // The list button sits to the right of both rows, spanning y 25 to 56, so it serves
            // the initial and the final code together.
            btlBd01.setBounds(370, 25, 40, 31);

            {
                Dimension preferredSize = new Dimension();
                // Preferred size is the farthest right and bottom edge of any child plus only the
                // right and bottom insets; here btlBd01 gives width 370 + 40 = 410 and the final
                // row gives height 42 + 20 = 62 before insets.
                for (int childComponentIndex = 0; childComponentIndex < pnlControleDa02port2.getComponentCount(); childComponentIndex++) {
                    Rectangle childBounds = pnlControleDa02port2.getComponent(childComponentIndex).getBounds();
                    preferredSize.width = Math.max(childBounds.x + childBounds.width, preferredSize.width);
                    preferredSize.height = Math.max(childBounds.y + childBounds.height, preferredSize.height);
                }
                Insets insets = pnlControleDa02port2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleDa02port2.setMinimumSize(preferredSize);
                pnlControleDa02port2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleDa02port2);
        // These explicit bounds of 418 by 70, not the computed preferred size, decide where the
        // panel is drawn inside the null-layout content pane.
        pnlControleDa02port2.setBounds(3, 4, 418, 70);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The panel is the only child, so the content pane prefers 3 + 418 = 421 by 4 + 70 =
            // 74 plus its right and bottom insets.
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
        // pack() sizes the window from the preferred size computed just above, so that block must
        // come first; the window is then centred on its owner.
        pack();
        setLocationRelativeTo(getOwner());

        // Each control maps a field to a Bd01 property name, so these strings must match the Bd01
        // property names.
        controleBd01Ini = new ControleDeNavegacao(Bd01.class);
        controleBd01Ini.adicionaComponente(nvgBd01Ini, "bd01codigo");
        controleBd01Ini.adicionaComponente(lblBd01nomeIni, "bd01nome");

        controleBd01Fin = new ControleDeNavegacao(Bd01.class);
        controleBd01Fin.adicionaComponente(nvgBd01Fin, "bd01codigo");
        controleBd01Fin.adicionaComponente(lblBd01nomeFin, "bd01nome");

        //configura buttonlist
        btlBd01.configurarButtonList(this, "Custos", new String[] {
            "bd01codigo;C\u00f3digo", "bd01nome;Nome"
        }, controleBd01Ini, controleBd01Fin);

        // Initial focus and tab order cover only the two code fields.
        super.setComponenteFocoInicial(nvgBd01Ini);
        super.setFocusOrder(nvgBd01Ini, nvgBd01Fin);
    }
    //</editor-fold>

    @Override
    protected void windowLoad() {
        // Pairs the initial and final controls through ControleDeNavegacao.inicialFinal each time
        // the window loads.
        ControleDeNavegacao.inicialFinal(controleBd01Ini, controleBd01Fin);
    }

    //<editor-fold defaultstate="collapsed" desc=" Override Abstract Methods ">
    @Override
    protected void executaImprimir() throws Exception {
        // Parameters go into the inherited map before the thread starts; the title comes from the
        // report-name field, which may hold text other than "Custos".
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // Each subreport path is resolved by the inherited getCaminhoRelatorio from a compiled
        // .jasper file name.
        super.addParametro("spc0101r1l1s1Path", super.getCaminhoRelatorio("SPC0101R1L1S1.jasper"));
        super.addParametro("spc0101r1l1s2Path", super.getCaminhoRelatorio("SPC0101R1L1S2.jasper"));
        super.addParametro("spc0101r1l1s3Path", super.getCaminhoRelatorio("SPC0101R1L1S3.jasper"));

        new MultitecSwingThread("Aguarde... ", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SPC0101L1BO spc0101l1BO = ProcessoMultitec.factory.getSPC0101L1BO();
                // Hands this thread's control object to the business object before the query runs.
                spc0101l1BO.setControleThread(getControleThread());
                // The range's where clause comes from btlBd01. SPC0101L1.this is needed inside the
                // anonymous thread to reach the outer print field and parameter map.
                SPC0101L1.this.print = spc0101l1BO.getDadosRelatorio(btlBd01.getWhereInicialFinal(), SPC0101L1.this.getParametros());
                return true;
            }
        }.iniciaExecucao();
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc=" Getters ">
    public Panel getPnlControleDa02port2() {
        return pnlControleDa02port2;
    }

    public Label getLabelDa02port2() {
        return labelDa02port2;
    }

    public TextFieldNavegacao getNvgBd01Ini() {
        return nvgBd01Ini;
    }

    public Label getLblBd01nomeIni() {
        return lblBd01nomeIni;
    }

    public Label getLabelDa02port3() {
        return labelDa02port3;
    }

    public TextFieldNavegacao getNvgBd01Fin() {
        return nvgBd01Fin;
    }

    public Label getLblBd01nomeFin() {
        return lblBd01nomeFin;
    }

    public ButtonList getBtlBd01() {
        return btlBd01;
    }

    public ControleDeNavegacao getControleBd01Ini() {
        return controleBd01Ini;
    }

    public ControleDeNavegacao getControleBd01Fin() {
        return controleBd01Fin;
    }
    //</editor-fold>
}
