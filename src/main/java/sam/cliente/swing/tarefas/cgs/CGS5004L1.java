/*
 * Builds a modal report dialog where the user picks a starting and an ending calculation script
 * (Ab86 records, chosen by code) and then requests the report data for that range. initComponents
 * lays out the fields by absolute bounds, binds each code field and its description label to their
 * own navigation control, and hands both controls to one shared list button. windowLoad then links
 * the two controls as an initial/final pair. executaImprimir stores the report title and subreport
 * path as parameters, then runs a worker thread that asks the business object for the data,
 * filtered by the condition the button list builds from the selected range.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS5004L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab86;

public class CGS5004L1 extends TelaRelatorio {
    private Panel panel2;
    private TextFieldNavegacao nvgAb86RotInicial;
    private Label label1;
    private Label lblAb86RotInicial;
    private ButtonList btlAb86;
    private Label label2;
    private TextFieldNavegacao nvgAb86RotFinal;
    private Label lblAb86RotFinal;

    /**
     * One control per end of the range; each keeps its code field and description label in step
     * through the ab86codigo and ab86descr properties.
     */
    private ControleDeNavegacao controleAb86RotInicial;
    private ControleDeNavegacao controleAb86RotFinal;

    /**
     * The dialog is modal, so it blocks its parent dialog until it is closed.
     */
    public CGS5004L1(Dialog parentDialog) {
        super(parentDialog);
        setTitle("CGS5004L1 - Listar Eventos da Composição");
        initComponents();
        setModal(true);
    }
    
    private void initComponents() {

        //---- panel2 ----
        panel2 = new Panel();
        nvgAb86RotInicial = new TextFieldNavegacao();
        label1 = new Label();
        lblAb86RotInicial = new Label();
        btlAb86 = new ButtonList();
        label2 = new Label();
        nvgAb86RotFinal = new TextFieldNavegacao();
        lblAb86RotFinal = new Label();

        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout every child needs explicit setBounds, and the preferred-size blocks
        // below depend entirely on those bounds.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Roteiro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- nvgAb86RotInicial ----
            nvgAb86RotInicial.setMaxLength(10);
            panel2.add(nvgAb86RotInicial);
            // Height comes from the field's preferred size here, while the final field uses a
            // fixed height of 20.
            nvgAb86RotInicial.setBounds(40, 18, 101, nvgAb86RotInicial.getPreferredSize().height);

            //---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            label1.setBounds(new Rectangle(new Point(8, 24), label1.getPreferredSize()));

            //---- lblAb86RotInicial ----
            lblAb86RotInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb86RotInicial);
            lblAb86RotInicial.setBounds(143, 18, 247, 20);
            panel2.add(btlAb86);
            // The button sits to the right and spans both rows (y 24 to 56) because one list
            // serves both ends of the range.
            btlAb86.setBounds(396, 24, 39, 32);

            //---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(8, 49, 27, 14);

            //---- nvgAb86RotFinal ----
            nvgAb86RotFinal.setMaxLength(10);
            panel2.add(nvgAb86RotFinal);
            nvgAb86RotFinal.setBounds(40, 43, 101, 20);

            //---- lblAb86RotFinal ----
            lblAb86RotFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb86RotFinal);
            lblAb86RotFinal.setBounds(143, 43, 247, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Takes the farthest right and bottom edge over all children; for example, the
                // button gives width 396+39=435 and height 24+32=56, and the final label gives
                // height 43+20=63. The result is 435x63 plus the right and bottom insets.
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
        // These fixed bounds, not the computed preferred size, are what the content-pane
        // calculation below reads, giving 445x73 plus insets.
        panel2.setBounds(0, 0, 445, 73);

        {
            // compute preferred size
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
        // pack relies on the content pane's preferred size, so it must come after that
        // calculation; centering comes after pack so it uses the final dialog size.
        pack();
        setLocationRelativeTo(getOwner());

        controleAb86RotInicial = new ControleDeNavegacao(Ab86.class);
        controleAb86RotInicial.adicionaComponente(nvgAb86RotInicial, "ab86codigo");
        controleAb86RotInicial.adicionaComponente(lblAb86RotInicial, "ab86descr");
        controleAb86RotFinal = new ControleDeNavegacao(Ab86.class);
        controleAb86RotFinal.adicionaComponente(nvgAb86RotFinal, "ab86codigo");
        controleAb86RotFinal.adicionaComponente(lblAb86RotFinal, "ab86descr");
        // Columns are given as "property;heading". Passing both controls lets a pick from the list
        // fill either end of the range.
        btlAb86.configurarButtonList(this
                , "Roteiros de Cálculo"
                , new String[]{"ab86codigo;Código", "ab86descr;Descrição"}
                , controleAb86RotInicial
                , controleAb86RotFinal);

        //Setando o Título padrão do relatório que pode ser alterado na tela
        super.getTxtNomeRelatorio().setText("Eventos da Composição");

        // Focus starts on the initial code, and tab order runs from the initial code to the final
        // code.
        super.setComponenteFocoInicial(nvgAb86RotInicial);
        super.setFocusOrder(nvgAb86RotInicial, nvgAb86RotFinal);
    }

    protected void windowLoad() {
        try {
        	// On any failure here, the error is shown and the dialog is disposed, so the user is
        	// never left with a half-loaded screen.
        	ControleDeNavegacao.inicialFinal(controleAb86RotInicial, controleAb86RotFinal);
        }
        catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Parameters are added before the thread starts so they are already in parametros when the
     * business call reads them. The title comes from the editable report-name field.
     */
    protected void executaImprimir() throws Exception, ThreadCanceladaException {
        //Setando dados para impressão
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        super.addParametro("cgs5004l1r1s1Path", super.getCaminhoRelatorio("CGS5004L1R1S1.jasper"));
        Object executor = new MultitecSwingThread("Aguarde... ", false) {
            public boolean execucao()
                throws Exception, ThreadCanceladaException {
                // The thread's control object is shared with the business object; the result is
                // kept in the inherited print field.
                CGS5004L1BO imp = ProcessoMultitec.factory.getCGS5004L1BO();
                imp.setControleThread(this.getControleThread());
                print = imp.getDadosRelatorioEventosDaComposicao(btlAb86.getWhereInicialFinal(), parametros);
                return true;
            }
        };
        ((MultitecSwingThread) executor).iniciaExecucao();
    }
    /**
     * These getters return the live components built in initComponents.
     */
    public Panel getPanel2() {
      return panel2;
    }

    public TextFieldNavegacao getNvgAb86RotInicial() {
      return nvgAb86RotInicial;
    }

    public Label getLabel1() {
      return label1;
    }

    public Label getLblAb86RotInicial() {
      return lblAb86RotInicial;
    }

    public ButtonList getBtlAb86() {
      return btlAb86;
    }

    public Label getLabel2() {
      return label2;
    }

    public TextFieldNavegacao getNvgAb86RotFinal() {
      return nvgAb86RotFinal;
    }

    public Label getLblAb86RotFinal() {
      return lblAb86RotFinal;
    }


}
