/*
 * Builds a report screen that takes a contract code range, a business-unit code range and a flag
 * for rescinded contracts, and passes them to a business object that produces the printable
 * result. initComponents places two titled panels and a checkbox at fixed coordinates and sizes
 * each container from its children. It then binds each initial/final text field to its own
 * ControleDeNavegacao for Da30 or Ab36, and the matching ButtonList uses that pair. windowLoad
 * links the pairs, and executaImprimir runs the query on a MultitecSwingThread and assigns its
 * result to print.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.TitledBorder;

import sam.business.scf.SCF5056BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab36;
import sam.vo.scf.Da30;

public class SCF5056 extends TelaRelatorio {

    private Panel panel10;
    private ButtonList btlDa30;
    private Label label6;
    private Label label7;
    private TextFieldNavegacao nvgDa30contratoI;
    private TextFieldNavegacao nvgDa30contratoF;
    private CheckBox chkConsRescindidos;
    private Panel panel11;
    private ButtonList btlAb36;
    private Label label8;
    private Label label9;
    private TextFieldNavegacao nvgAb36Ini;
    private TextFieldNavegacao nvgAb36Fin;

    /**
     * These four controls are created at the end of initComponents and read in windowLoad, so the
     * constructor must finish layout before the window loads.
     */
    private ControleDeNavegacao controleDa30Ini;
    private ControleDeNavegacao controleDa30Fin;
    private ControleDeNavegacao controleAb36Ini;
    private ControleDeNavegacao controleAb36Fin;

    public SCF5056(Frame janela) {
        super(janela);
        
        this.setTitle("SCF5056 - Contratos por Unidade de Negócio");

        // The report name set next is read again in executaImprimir as TITULO_RELATORIO, so this
        // text is the default printed title unless the user edits it.
        initComponents();
        
        super.getTxtNomeRelatorio().setText("Contratos por Unidade de Negócio");
    }

    private void initComponents() {
        panel10 = new Panel();
        btlDa30 = new ButtonList();
        label6 = new Label();
        label7 = new Label();
        nvgDa30contratoI = new TextFieldNavegacao();
        nvgDa30contratoF = new TextFieldNavegacao();
        chkConsRescindidos = new CheckBox();
        panel11 = new Panel();
        btlAb36 = new ButtonList();
        label8 = new Label();
        label9 = new Label();
        nvgAb36Ini = new TextFieldNavegacao();
        nvgAb36Fin = new TextFieldNavegacao();

        Container contentPane = getContentPane();
        // With a null layout nothing is placed automatically, so each child added below needs its
        // own setBounds or it stays at zero size.
        contentPane.setLayout(null);

        //======== panel10 ========
        {
            panel10.setBorder(new TitledBorder(null, "Contratos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel10.setLayout(null);
            panel10.add(btlDa30);
            // The button sits at x=185, just right of the text fields, which span 40 to 179 (40 +
            // 139).
            btlDa30.setBounds(185, 25, 40, 31);

            //---- label6 ----
            label6.setText("Inicial");
            panel10.add(label6);
            // The label keeps its preferred size and only its top-left corner is fixed, so a
            // longer caption widens it without moving other parts.
            label6.setBounds(new Rectangle(new Point(8, 23), label6.getPreferredSize()));

            //---- label7 ----
            label7.setText("Final");
            panel10.add(label7);
            label7.setBounds(new Rectangle(new Point(8, 49), label7.getPreferredSize()));

            //---- nvgDa30contratoI ----
            nvgDa30contratoI.setMaxLength(15);
            panel10.add(nvgDa30contratoI);
            nvgDa30contratoI.setBounds(40, 16, 139, 21);

            //---- nvgDa30contratoF ----
            nvgDa30contratoF.setMaxLength(15);
            panel10.add(nvgDa30contratoF);
            nvgDa30contratoF.setBounds(40, 42, 139, 21);

            { // compute preferred size
                // The preferred size is the farthest right and bottom edge of any child, plus the
                // right and bottom insets. Child coordinates already include the left and top
                // insets. For panel10 the button reaches x=225 (185 + 40) and the final field
                // reaches y=63 (42 + 21), so the result is at least 225 by 63 before insets.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel10.getComponentCount(); i++) {
                    Rectangle bounds = panel10.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel10.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel10.setMinimumSize(preferredSize);
                panel10.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel10);
        // The panel's actual size is this fixed 232 by 70. The preferred size computed above does
        // not resize it, because the content pane has no layout manager.
        panel10.setBounds(3, 2, 232, 70);

        //---- chkConsRescindidos ----
        chkConsRescindidos.setText("Considerar contratos rescindidos");
        contentPane.add(chkConsRescindidos);
        // The width follows the checkbox text while the height is fixed at 17, directly below the
        // panels, which end at y=72.
        chkConsRescindidos.setBounds(6, 73, chkConsRescindidos.getPreferredSize().width, 17);

        //======== panel11 ========
        {
            panel11.setBorder(new TitledBorder(null, "Unidade de Neg\u00f3cio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel11.setLayout(null);

            panel11.add(btlAb36);
            // As in panel10, the button starts just right of the fields, which end at 226 (40 +
            // 186).
            btlAb36.setBounds(232, 25, 40, 31);

            //---- label8 ----
            label8.setText("Inicial");
            panel11.add(label8);
            label8.setBounds(new Rectangle(new Point(8, 23), label8.getPreferredSize()));

            //---- label9 ----
            label9.setText("Final");
            panel11.add(label9);
            label9.setBounds(new Rectangle(new Point(8, 49), label9.getPreferredSize()));

            //---- nvgAb36Ini ----
            nvgAb36Ini.setMaxLength(20);
            panel11.add(nvgAb36Ini);
            nvgAb36Ini.setBounds(40, 16, 186, 20);

            //---- nvgAb36Fin ----
            nvgAb36Fin.setMaxLength(20);
            panel11.add(nvgAb36Fin);
            nvgAb36Fin.setBounds(40, 42, 186, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel11.getComponentCount(); i++) {
                    Rectangle bounds = panel11.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel11.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel11.setMinimumSize(preferredSize);
                panel11.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel11);
        // The x of 235 puts this panel flush against panel10, which ends at 3 + 232.
        panel11.setBounds(235, 2, 279, 70);

        { // compute preferred size
            // The same edge rule gives the window content its size. The width is 514 from panel11
            // (235 + 279). The height is 90 from the checkbox (73 + 17), which reaches lower than
            // either panel at 72. Insets are added to both.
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
        // pack reads the preferred size just set on the content pane, so the computation above
        // must come first.
        pack();
        // Centering happens after pack so that the final window size is already known.
        setLocationRelativeTo(getOwner());
        
        // The initial and final fields each get their own control over the same column da30codigo,
        // so each bound of the range is navigated on its own.
        controleDa30Ini = new ControleDeNavegacao(Da30.class);
        controleDa30Ini.adicionaComponente(nvgDa30contratoI, "da30codigo");
        
        controleDa30Fin = new ControleDeNavegacao(Da30.class);
        controleDa30Fin.adicionaComponente(nvgDa30contratoF, "da30codigo");
        
        // The ButtonList gets a title, column specs written as "field;caption" and both controls.
        // Its getWhereInicialFinal later builds the contract filter from them.
        btlDa30.configurarButtonList(this, "Contratos", new String[]{"da30codigo;Código"}, controleDa30Ini, controleDa30Fin);

        controleAb36Ini = new ControleDeNavegacao(Ab36.class);
        controleAb36Ini.adicionaComponente(nvgAb36Ini, "ab36codigo");
        
        controleAb36Fin = new ControleDeNavegacao(Ab36.class); 
        controleAb36Fin.adicionaComponente(nvgAb36Fin, "ab36codigo");
        
        btlAb36.configurarButtonList(this, "Unidades de Negócio", new String[]{"ab36codigo;Código"}, controleAb36Ini, controleAb36Fin);
        
        // The initial contract field gets focus on open, and tabbing then follows contracts first,
        // then business units.
        super.setComponenteFocoInicial(nvgDa30contratoI);
        super.setFocusOrder(nvgDa30contratoI, nvgDa30contratoF,
                            nvgAb36Ini, nvgAb36Fin);
    }
    
    @Override
    protected void windowLoad() {
        // The pairs are linked here, on load, because by then initComponents has created every
        // control and field.
        ControleDeNavegacao.inicialFinal(controleDa30Ini, controleDa30Fin);
        ControleDeNavegacao.inicialFinal(controleAb36Ini, controleAb36Fin);
    }
    
    @Override
    protected void executaImprimir() throws Exception {
        // The title parameter is added before the thread starts, so the getParametros call inside
        // execucao already includes it.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

        new MultitecSwingThread("Aguarde... ", true){
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SCF5056BO scf5056BO = ProcessoMultitec.factory.getSCF5056BO();
                // The business object receives this thread's control object, so it works under the
                // same controller that can end the run with ThreadCanceladaException.
                scf5056BO.setControleThread(this.getControleThread());
                // The arguments are, in order: the contract range filter, the business-unit range
                // filter, the rescinded-contracts flag and the collected report parameters. The
                // returned value replaces print.
                print = 
                scf5056BO.getDadosRelatorio(btlDa30.getWhereInicialFinal(), 
                                       btlAb36.getWhereInicialFinal(), 
                                       chkConsRescindidos.isSelected(), 
                                       getParametros());
                
                // Returning true reports that execucao completed. Failures leave this method
                // through the declared exceptions instead.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * These getters hand out the live component and control instances, so callers that change them
     * change what this screen shows and queries.
     */
    public Panel getPanel10() {
        return panel10;
    }

    public ButtonList getBtlDa30() {
        return btlDa30;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldNavegacao getNvgDa30contratoI() {
        return nvgDa30contratoI;
    }

    public TextFieldNavegacao getNvgDa30contratoF() {
        return nvgDa30contratoF;
    }

    public CheckBox getChkConsRescindidos() {
        return chkConsRescindidos;
    }

    public Panel getPanel11() {
        return panel11;
    }

    public ButtonList getBtlAb36() {
        return btlAb36;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel9() {
        return label9;
    }

    public TextFieldNavegacao getNvgAb36Ini() {
        return nvgAb36Ini;
    }

    public TextFieldNavegacao getNvgAb36Fin() {
        return nvgAb36Fin;
    }

    public ControleDeNavegacao getControleDa30Ini() {
        return controleDa30Ini;
    }

    public ControleDeNavegacao getControleDa30Fin() {
        return controleDa30Fin;
    }

    public ControleDeNavegacao getControleAb36Ini() {
        return controleAb36Ini;
    }

    public ControleDeNavegacao getControleAb36Fin() {
        return controleAb36Fin;
    }

}
