/*
 * Builds a report dialog for picking an initial and a final Ab24 code. Each code field is bound,
 * with a description label, to Ab24 fields through its own navigation control, and one button list
 * is shared by both controls. On print, the button list's initial/final where-clause and the
 * report title go to a business object on a worker thread. The returned data is stored in the
 * inherited print field. The constructor runs initComponents, which creates every control that
 * windowLoad and executaImprimir later use.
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

import sam.business.cgs.CGS0306L1BO;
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
import sam.vo.cgs.Ab24;

public class CGS0306L1 extends TelaRelatorio
{
    private Panel pnlControleAb24;

    private Label labelAb24codigoIni;

    private TextFieldNavegacao nvgAb24codigoIni;

    private Label lblAb24descrIni;

    private Label labelAb24codigoFin;

    private TextFieldNavegacao nvgAb24codigoFin;

    private Label lblAb24descrFin;

    private ButtonList btlAb24;
    
    private ControleDeNavegacao controleAb24Ini;

    private ControleDeNavegacao controleAb24Fin;

    public CGS0306L1(Dialog owner)
    {
        super(owner);
        this.setTitle("CGS0306L1 - Lan\u00e7amentos Cont\u00e1beis Padr\u00e3o");
        // Must run after super(owner), because it packs the dialog and centres it on getOwner().
        initComponents();
    }

    protected void initComponents()
    {
        pnlControleAb24 = new Panel();
        labelAb24codigoIni = new Label();
        nvgAb24codigoIni = new TextFieldNavegacao();
        lblAb24descrIni = new Label();
        labelAb24codigoFin = new Label();
        nvgAb24codigoFin = new TextFieldNavegacao();
        lblAb24descrFin = new Label();
        btlAb24 = new ButtonList();

        // ======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout nothing is sized automatically, so every child below gets explicit
        // bounds through setBounds; without them a child has zero size and stays invisible.
        contentPane.setLayout(null);

        // ======== pnlControleAb24 ========
        {
            pnlControleAb24.setBorder(new TitledBorder("Lan\u00e7amentos Cont\u00e1beis Padr\u00e3o"));
            pnlControleAb24.setLayout(null);

            // ---- labelAb24codigoIni ----
            labelAb24codigoIni.setText("Inicial");
            pnlControleAb24.add(labelAb24codigoIni);
            // Only the position is fixed; width and height come from the label's preferred size,
            // so the text "Inicial" sets its width.
            labelAb24codigoIni.setBounds(new Rectangle(new Point(10, 21), labelAb24codigoIni.getPreferredSize()));

            // ---- nvgAb24codigoIni ----
            nvgAb24codigoIni.setMaxLength(5);
            pnlControleAb24.add(nvgAb24codigoIni);
            // The width is fixed at 64 pixels; only the height follows the field's preferred size.
            nvgAb24codigoIni.setBounds(48, 15, 64, nvgAb24codigoIni.getPreferredSize().height);

            // ---- lblAb24descrIni ----
            lblAb24descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb24.add(lblAb24descrIni);
            // The description label starts 5 pixels after the code field ends (48 + 64 = 112) and
            // is 378 wide, so it ends at 495.
            lblAb24descrIni.setBounds(117, 15, 378, 20);

            // ---- labelAb24codigoFin ----
            labelAb24codigoFin.setText("Final");
            pnlControleAb24.add(labelAb24codigoFin);
            labelAb24codigoFin.setBounds(new Rectangle(new Point(10, 46), labelAb24codigoFin.getPreferredSize()));

            // ---- nvgAb24codigoFin ----
            nvgAb24codigoFin.setMaxLength(5);
            pnlControleAb24.add(nvgAb24codigoFin);
            nvgAb24codigoFin.setBounds(48, 40, 64, nvgAb24codigoFin.getPreferredSize().height);

            // ---- lblAb24descrFin ----
            lblAb24descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb24.add(lblAb24descrFin);
            lblAb24descrFin.setBounds(117, 40, 378, 20);
            pnlControleAb24.add(btlAb24);
            // The button list sits to the right of both rows, from x 501 to 541 and y 22 to 53,
            // spanning the initial and final lines.
            btlAb24.setBounds(501, 22, 40, 31);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                // A null-layout panel has no layout manager to report a size, so one is derived
                // from the farthest right and bottom child edges. Here the width is the button
                // list's edge, 501 + 40 = 541. The height is at least 40 + 20 = 60, unless the
                // text field's preferred height pushes it further.
                for (int i = 0; i < pnlControleAb24.getComponentCount(); i++)
                {
                    Rectangle bounds = pnlControleAb24.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb24.getInsets();
                // Only the right and bottom insets are added, because child coordinates already
                // lie inside the left and top insets.
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb24.setMinimumSize(preferredSize);
                pnlControleAb24.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb24);
        // Fixed bounds of 549 by 68 are set after the preferred size, so the content pane computes
        // its own size from these bounds: at least 4 + 549 = 553 by 2 + 68 = 70, plus its insets.
        pnlControleAb24.setBounds(4, 2, 549, 68);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++)
            {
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
        // pack relies on the content pane's preferred size set just above. Centring comes after
        // pack so it uses the final window size.
        pack();
        setLocationRelativeTo(getOwner());

        // ------------------------------------------
        // -                Customização            -
        // ------------------------------------------
        controleAb24Ini = new ControleDeNavegacao(Ab24.class);
        controleAb24Ini.adicionaComponente(nvgAb24codigoIni, "ab24codigo");
        controleAb24Ini.adicionaComponente(lblAb24descrIni, "ab24descr");

        controleAb24Fin = new ControleDeNavegacao(Ab24.class);
        controleAb24Fin.adicionaComponente(nvgAb24codigoFin, "ab24codigo");
        controleAb24Fin.adicionaComponente(lblAb24descrFin, "ab24descr");

        // Each column entry is a field name and its header, separated by a semicolon. The two
        // controls passed here are the ones the button list fills.
        btlAb24.configurarButtonList(this, "Lan\u00e7amentos Cont\u00e1bil Padr\u00e3o", new String[]
        { "ab24codigo;C\u00f3digo", "ab24descr;Descri\u00e7\u00e3o" }, controleAb24Ini, controleAb24Fin);

        // This text is the default report name; executaImprimir reads it again at print time, so
        // the current text of the field is used.
        super.getTxtNomeRelatorio().setText("Lan\u00e7amentos Cont\u00e1beis Padr\u00e3o");
        super.setFocusOrder(nvgAb24codigoIni, nvgAb24codigoFin, btlAb24);
    }

    @Override
    protected void windowLoad()
    {
        // Pairs the two controls as an initial/final range once the window loads.
        ControleDeNavegacao.inicialFinal(controleAb24Ini, controleAb24Fin);
    }

    @Override
    protected void executaImprimir() throws Exception
    {
        // The title is read from the name field when printing, not from the constant set in
        // initComponents.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
        // The where-range comes from the button list, which was configured with both navigation
        // controls.
        geraDadosRelatorio(btlAb24.getWhereInicialFinal());
    }

    private void geraDadosRelatorio(final ParametrosWhere parametros) throws Exception
    {
        // The business call runs inside a MultitecSwingThread started by iniciaExecucao, which
        // shows the "Aguarde... " message.
        new MultitecSwingThread("Aguarde... ", true)
        {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException
            {
                CGS0306L1BO cgs0306L1BO = ProcessoMultitec.factory.getCGS0306L1BO();
                // The business object receives this thread's control object before the query
                // starts.
                cgs0306L1BO.setControleThread(getControleThread());
                // The result is written to the enclosing dialog's print field. parametros is final
                // so that this inner class can capture it.
                CGS0306L1.this.print = cgs0306L1BO.getDadosRelatorio(parametros, CGS0306L1.this.getParametros());
                // Returns true once the data has been stored.
                return true;
            }
        }.iniciaExecucao();
    }

    // ------------------------------------------
    // -                Accessors             -
    // ------------------------------------------

    public ButtonList getBtlAb24()
    {
        // These accessors return the components created in initComponents, so they are null if
        // called before the constructor finishes.
        return btlAb24;
    }

    public Label getLabelAb24codigoFin()
    {
        return labelAb24codigoFin;
    }

    public Label getLabelAb24codigoIni()
    {
        return labelAb24codigoIni;
    }

    public Label getLblAb24descrFin()
    {
        return lblAb24descrFin;
    }

    public Label getLblAb24descrIni()
    {
        return lblAb24descrIni;
    }

    public TextFieldNavegacao getNvgAb24codigoFin()
    {
        return nvgAb24codigoFin;
    }

    public TextFieldNavegacao getNvgAb24codigoIni()
    {
        return nvgAb24codigoIni;
    }

    public Panel getPnlControleAb24()
    {
        return pnlControleAb24;
    }
}
