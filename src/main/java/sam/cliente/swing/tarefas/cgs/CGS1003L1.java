/*
 * A report dialog that collects two code ranges and turns them into report data: one range over
 * Ab25 records (panel titled "Recursos Produtivos") and one over Ab70 records (panel titled
 * "Jornadas de Trabalho"). initComponents lays out both panels by hand and sizes them to fit their
 * children. It then binds each initial/final text field and its description label to a
 * ControleDeNavegacao and wires those controls into the panel's ButtonList. windowLoad pairs each
 * initial control with its final one. executaImprimir reads the ranges from the ButtonLists on a
 * worker thread and passes them to CGS1003L1BO, storing the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1003L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab70;

/**
 * Title, content pane, parameters, focus helpers and the print field all come from TelaRelatorio;
 * this class only adds the two range panels and the print step.
 */
public class CGS1003L1 extends TelaRelatorio {

    private Panel pnlControleAb25;

    private Label labelAb25codigoIni;

    private TextFieldNavegacao nvgAb25codigoIni;

    private Label lblAb25nomeIni;

    private Label labelAb25codigoFin;

    private TextFieldNavegacao nvgAb25codigoFin;

    private Label lblAb25nomeFin;

    private ButtonList btlAb25;

    private Panel pnlControleAb70;

    private Label labelAb70codigoIni;

    private TextFieldNavegacao nvgAb70codigoIni;

    private Label lblAb70descrIni;

    private Label labelAb70codigoFin;

    private TextFieldNavegacao nvgAb70codigoFin;

    private Label lblAb70descrFin;

    private ButtonList btlAb70;

    /**
     * Created in initComponents and paired in windowLoad; each holds one end of the Ab70 range, so
     * both are null until initComponents has run.
     */
    private ControleDeNavegacao controleAb70Ini, controleAb70Fin;

    private ControleDeNavegacao controleAb25Ini, controleAb25Fin;

    /**
     * The title is set before initComponents, and every field is assigned only inside
     * initComponents, so the getters below return null until the constructor finishes.
     */
    public CGS1003L1(Dialog dialog) {
        super(dialog);
        super.setTitle("CGS1003L1 - Listar Recursos Produtivos");
        initComponents();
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

        pnlControleAb70 = new Panel();
        labelAb70codigoIni = new Label();
        nvgAb70codigoIni = new TextFieldNavegacao();
        lblAb70descrIni = new Label();
        labelAb70codigoFin = new Label();
        nvgAb70codigoFin = new TextFieldNavegacao();
        lblAb70descrFin = new Label();
        btlAb70 = new ButtonList();

        Container contentPane = getContentPane();
        // With a null layout no manager positions children, so every component added below needs
        // an explicit setBounds or it stays at zero size.
        contentPane.setLayout(null);

        // ---------- pnlControleAb25 ----------
        pnlControleAb25.setBorder(new TitledBorder("Recursos Produtivos"));
        pnlControleAb25.setLayout(null);

        // ---- labelAb25codigoIni ----
        labelAb25codigoIni.setText("Inicial");
        pnlControleAb25.add(labelAb25codigoIni);
        // The label keeps its preferred size and is only placed at (10,21); the text field next to
        // it starts at x=48.
        labelAb25codigoIni.setBounds(new Rectangle(new Point(10, 21), labelAb25codigoIni.getPreferredSize()));

        // Ab25 codes take up to 10 characters, against 3 for the Ab70 codes below, which is why
        // this field is 99 wide and the Ab70 one only 50.
        nvgAb25codigoIni.setMaxLength(10);
        pnlControleAb25.add(nvgAb25codigoIni);
        nvgAb25codigoIni.setBounds(48, 15, 99, nvgAb25codigoIni.getPreferredSize().height);

        // ---- lblAb25nomeIni ----
        lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb25.add(lblAb25nomeIni);
        // The lowered bevel label shows the name that the navigation control fills in for the
        // typed code; x=152 leaves a 5px gap after the field (48+99).
        lblAb25nomeIni.setBounds(152, 15, 358, 20);

        // ---- labelAb25codigoFin ----
        labelAb25codigoFin.setText("Final");
        pnlControleAb25.add(labelAb25codigoFin);
        labelAb25codigoFin.setBounds(new Rectangle(new Point(10, 46), labelAb25codigoFin.getPreferredSize()));

        nvgAb25codigoFin.setMaxLength(10);
        pnlControleAb25.add(nvgAb25codigoFin);
        nvgAb25codigoFin.setBounds(48, 40, 99, nvgAb25codigoFin.getPreferredSize().height);

        // ---- lblAb25nomeFin ----
        lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb25.add(lblAb25nomeFin);
        lblAb25nomeFin.setBounds(152, 40, 358, 20);

        pnlControleAb25.add(btlAb25);
        // The button list sits to the right of both rows and spans them vertically (22 to 53).
        btlAb25.setBounds(516, 22, 40, 31);

        // Computes the panel's preferred size as the farthest right and bottom edge among its
        // children. Here the button list gives width 516+40=556, and the final-row label gives
        // height 40+20=60. Only the right and bottom insets are added, because the children's x
        // and y already place them inside the left and top border.
        Dimension dimensionAb25 = new Dimension();
        for (int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
            Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
            dimensionAb25.width = Math.max(bounds.x + bounds.width, dimensionAb25.width);
            dimensionAb25.height = Math.max(bounds.y + bounds.height, dimensionAb25.height);
        }
        Insets insetsAb25 = pnlControleAb25.getInsets();
        dimensionAb25.width += insetsAb25.right;
        dimensionAb25.height += insetsAb25.bottom;
        pnlControleAb25.setMinimumSize(dimensionAb25);
        pnlControleAb25.setPreferredSize(dimensionAb25);
        contentPane.add(pnlControleAb25);
        // Real bounds are fixed at 565x68; the computed preferred size feeds the content pane's
        // packing only through these bounds.
        pnlControleAb25.setBounds(4, 2, 565, 68);

        // ---------- pnlControleAb70 ----------
        pnlControleAb70.setBorder(new TitledBorder("Jornadas de Trabalho"));
        pnlControleAb70.setLayout(null);

        // ---- labelAb70codigoIni ----
        labelAb70codigoIni.setText("Inicial");
        pnlControleAb70.add(labelAb70codigoIni);
        labelAb70codigoIni.setBounds(new Rectangle(new Point(10, 21), labelAb70codigoIni.getPreferredSize()));

        // Three-character codes make the field narrower, so the description label starts earlier
        // (x=103) and is wider (407) to end at the same x=510 as in the Ab25 panel.
        nvgAb70codigoIni.setMaxLength(3);
        pnlControleAb70.add(nvgAb70codigoIni);
        nvgAb70codigoIni.setBounds(48, 15, 50, nvgAb70codigoIni.getPreferredSize().height);

        // ---- lblAb70descrIni ----
        lblAb70descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb70.add(lblAb70descrIni);
        lblAb70descrIni.setBounds(103, 15, 407, 20);

        // ---- labelAb70codigoFin ----
        labelAb70codigoFin.setText("Final");
        pnlControleAb70.add(labelAb70codigoFin);
        labelAb70codigoFin.setBounds(new Rectangle(new Point(10, 46), labelAb70codigoFin.getPreferredSize()));

        nvgAb70codigoFin.setMaxLength(3);
        pnlControleAb70.add(nvgAb70codigoFin);
        nvgAb70codigoFin.setBounds(48, 40, 50, nvgAb70codigoFin.getPreferredSize().height);

        // ---- lblAb70descrFin ----
        lblAb70descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb70.add(lblAb70descrFin);
        lblAb70descrFin.setBounds(103, 40, 407, 20);

        pnlControleAb70.add(btlAb70);
        btlAb70.setBounds(516, 22, 40, 31);

        Dimension dimensionAb70 = new Dimension();
        for (int i = 0; i < pnlControleAb70.getComponentCount(); i++) {
            Rectangle bounds = pnlControleAb70.getComponent(i).getBounds();
            dimensionAb70.width = Math.max(bounds.x + bounds.width, dimensionAb70.width);
            dimensionAb70.height = Math.max(bounds.y + bounds.height, dimensionAb70.height);
        }
        Insets insetsAb70 = pnlControleAb70.getInsets();
        dimensionAb70.width += insetsAb70.right;
        dimensionAb70.height += insetsAb70.bottom;
        pnlControleAb70.setMinimumSize(dimensionAb70);
        pnlControleAb70.setPreferredSize(dimensionAb70);
        contentPane.add(pnlControleAb70);
        // y=72 places this panel 2px below the first one, which ends at 2+68=70.
        pnlControleAb70.setBounds(4, 72, 565, 68);

        // Same fitting rule applied to the content pane: the farthest right edge is 4+565=569 and
        // the lowest bottom edge is 72+68=140, plus the right and bottom insets.
        Dimension dimensionContentPane = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            dimensionContentPane.width = Math.max(bounds.x + bounds.width, dimensionContentPane.width);
            dimensionContentPane.height = Math.max(bounds.y + bounds.height, dimensionContentPane.height);
        }
        Insets insetsContentPane = contentPane.getInsets();
        dimensionContentPane.width += insetsContentPane.right;
        dimensionContentPane.height += insetsContentPane.bottom;
        contentPane.setMinimumSize(dimensionContentPane);
        contentPane.setPreferredSize(dimensionContentPane);
        // pack relies on the preferred size set just above, so it must come after it; centring
        // afterwards uses the packed size.
        pack();
        setLocationRelativeTo(getOwner());

        // Each control binds the code field to the ab70codigo property and the label to ab70descr
        // of Ab70, so typing a code fills in its description.
        controleAb70Ini = new ControleDeNavegacao(Ab70.class);
        controleAb70Ini.adicionaComponente(nvgAb70codigoIni, "ab70codigo");
        controleAb70Ini.adicionaComponente(lblAb70descrIni, "ab70descr");

        controleAb70Fin = new ControleDeNavegacao(Ab70.class);
        controleAb70Fin.adicionaComponente(nvgAb70codigoFin, "ab70codigo");
        controleAb70Fin.adicionaComponente(lblAb70descrFin, "ab70descr");

        // Columns are given as "property;header" strings; the list receives both ends of the range
        // so a pick can fill either of them.
        btlAb70.configurarButtonList(this, "Jornadas de Trabalho", new String[]{ "ab70codigo;Código", "ab70descr;Descrição" }, controleAb70Ini, controleAb70Fin);

        controleAb25Ini = new ControleDeNavegacao(Ab25.class);
        controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
        controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");

        controleAb25Fin = new ControleDeNavegacao(Ab25.class);
        controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
        controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");

        // Same wiring for Ab25, with the header text hinting at the code's grouped format.
        btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[]{ "ab25codigo;Código (xx xxxxx xxx)", "ab25nome;Nome" }, controleAb25Ini, controleAb25Fin);

        super.setComponenteFocoInicial(nvgAb25codigoIni);

        // Tab order runs through the four code fields top to bottom: Ab25 initial, Ab25 final,
        // Ab70 initial, Ab70 final.
        super.setFocusOrder(nvgAb25codigoIni, nvgAb25codigoFin, nvgAb70codigoIni, nvgAb70codigoFin);
    }

    /**
     * Runs after construction, when all four controls exist; ControleDeNavegacao.inicialFinal
     * pairs each initial control with its final one.
     */
    @Override
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(controleAb70Ini, controleAb70Fin);
        ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
    }

    @Override
    protected void executaImprimir() throws Exception {
        // The title parameter is added on the calling thread before the worker starts, taken from
        // the inherited report-name field.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
        // The anonymous thread shows "Aguarde..." while execucao runs; iniciaExecucao starts it,
        // and the method returns without waiting for the result here.
        new MultitecSwingThread("Aguarde...", false) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // A business object is fetched from the factory on every print. It receives this
                // thread's control so that it is tied to the current run, whose execucao may end
                // with ThreadCanceladaException.
                CGS1003L1BO cgs1003L1BO = ProcessoMultitec.factory.getCGS1003L1BO();
                cgs1003L1BO.setControleThread(this.getControleThread());

                // The ranges come from the ButtonLists, which were configured with the
                // initial/final controls; the text fields are not read directly.
                ParametrosWhere whereInicialFinalAb25 = btlAb25.getWhereInicialFinal();
                ParametrosWhere whereInicialFinalAb70 = btlAb70.getWhereInicialFinal();

                // The qualified this is needed because this inside the anonymous class is the
                // thread; the report data lands in the dialog's inherited print field.
                CGS1003L1.this.print = cgs1003L1BO.getDadosRelatorio(whereInicialFinalAb25, whereInicialFinalAb70, CGS1003L1.this.getParametros());
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * The getters below expose the components built in initComponents, returning the same
     * instances each call.
     */
    public ButtonList getBtlAb25() {
        return btlAb25;
    }

    public ButtonList getBtlAb70() {
        return btlAb70;
    }

    public Label getLabelAb25codigoFin() {
        return labelAb25codigoFin;
    }

    public Label getLabelAb25codigoIni() {
        return labelAb25codigoIni;
    }

    public Label getLabelAb70codigoFin() {
        return labelAb70codigoFin;
    }

    public Label getLabelAb70codigoIni() {
        return labelAb70codigoIni;
    }

    public Label getLblAb25nomeFin() {
        return lblAb25nomeFin;
    }

    public Label getLblAb25nomeIni() {
        return lblAb25nomeIni;
    }

    public Label getLblAb70descrFin() {
        return lblAb70descrFin;
    }

    public Label getLblAb70descrIni() {
        return lblAb70descrIni;
    }

    public TextFieldNavegacao getNvgAb25codigoFin() {
        return nvgAb25codigoFin;
    }

    public TextFieldNavegacao getNvgAb25codigoIni() {
        return nvgAb25codigoIni;
    }

    public TextFieldNavegacao getNvgAb70codigoFin() {
        return nvgAb70codigoFin;
    }

    public TextFieldNavegacao getNvgAb70codigoIni() {
        return nvgAb70codigoIni;
    }

    public Panel getPnlControleAb25() {
        return pnlControleAb25;
    }

    public Panel getPnlControleAb70() {
        return pnlControleAb70;
    }
}
