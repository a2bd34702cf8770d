/*
 * Builds a window that deletes service orders matching a filter and reports the outcome.
 * initComponents lays out every field at fixed coordinates, sizes each panel and the content pane
 * to fit its children, and links two navigation controls (start and end code) to a button list
 * that later supplies a where clause. The delete button asks for confirmation and then runs
 * SMR2008BO.excluirOS on a MultitecSwingThread with the code range clause, number range, date
 * range and checkbox state. Validation failures are shown as warnings; other exceptions go to
 * TelaErro.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR2008BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab25;

/**
 * Solicitação da exclusão de ordens de serviço
 * 
 */
public class SMR2008 extends TelaProcesso {
    /**
     * Titled panel holding the start and end code fields, their name labels and btlAb25; it uses a
     * null layout, so every child is placed by setBounds.
     */
    private Panel pnlControleAb25;

    private Label labelAb25codigoIni;

    private TextFieldNavegacao nvgAb25codigoIni;

    private Label lblAb25nomeIni;

    private Label labelAb25codigoFin;

    private TextFieldNavegacao nvgAb25codigoFin;

    private Label lblAb25nomeFin;

    private ButtonList btlAb25;

    /**
     * Its selection state is passed as the last argument of excluirOS.
     */
    private CheckBox chkConsEncerradas;

    private Button btnExcluir;

    private Panel panel4;

    private Label label4;

    private Label label5;

    /**
     * Start of the number range sent to excluirOS; defaults to "0" and accepts up to 999999999.
     */
    private TextFieldInteger txtNumInicial;

    private TextFieldInteger txtNumFinal;

    private Panel panel5;

    private Label label6;

    private Label label7;

    private TextFieldData txtDataInicial;

    private TextFieldData txtDataFinal;

    /**
     * Binds nvgAb25codigoIni to "ab25codigo" and lblAb25nomeIni to "ab25nome"; together with
     * controleAb25Fin it is handed to btlAb25, which builds the range clause from both.
     */
    private ControleDeNavegacao controleAb25Ini;

    private ControleDeNavegacao controleAb25Fin;

    private ControleDeNavegacao controleAb20Ini;

    private ControleDeNavegacao controleAb20Fin;    

    /**
     * Constructor for class
     * 
     * @param owner
     */
    public SMR2008(Frame owner) {
        super(owner);
        this.setTitle("SMR2008 - Excluir Ordens de Serviço");
        
        this.initComponents();
    }

    protected void initComponents() {
        this.pnlControleAb25 = new Panel();
        this.labelAb25codigoIni = new Label();
        this.nvgAb25codigoIni = new TextFieldNavegacao();
        this.lblAb25nomeIni = new Label();
        this.labelAb25codigoFin = new Label();
        this.nvgAb25codigoFin = new TextFieldNavegacao();
        this.lblAb25nomeFin = new Label();
        this.btlAb25 = new ButtonList();
        this.chkConsEncerradas = new CheckBox();
        this.btnExcluir = new Button();
        this.panel4 = new Panel();
        this.label4 = new Label();
        this.label5 = new Label();
        this.txtNumInicial = new TextFieldInteger();
        this.txtNumFinal = new TextFieldInteger();
        this.panel5 = new Panel();
        this.label6 = new Label();
        this.label7 = new Label();
        this.txtDataInicial = new TextFieldData();
        this.txtDataFinal = new TextFieldData();

        // ======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout nothing is sized automatically, so a child added without setBounds
        // would have zero size and stay invisible.
        contentPane.setLayout(null);

        // ======== pnlControleAb25 ========
        {
            pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING,
                    TitledBorder.TOP));
            pnlControleAb25.setLayout(null);

            // ---- labelAb25codigoIni ----
            labelAb25codigoIni.setText("Inicial");
            pnlControleAb25.add(labelAb25codigoIni);
            // Positions the label at (12, 21) and uses its own preferred size, so the text is
            // never clipped.
            labelAb25codigoIni.setBounds(new Rectangle(new Point(12, 21), labelAb25codigoIni.getPreferredSize()));

            // ---- nvgAb25codigoIni ----
            nvgAb25codigoIni.setMaxLength(10);
            pnlControleAb25.add(nvgAb25codigoIni);
            // Width is fixed at 99 while the height follows the field's preferred height.
            nvgAb25codigoIni.setBounds(48, 15, 99, nvgAb25codigoIni.getPreferredSize().height);

            // ---- lblAb25nomeIni ----
            lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb25.add(lblAb25nomeIni);
            lblAb25nomeIni.setBounds(152, 15, 268, 20);

            // ---- labelAb25codigoFin ----
            labelAb25codigoFin.setText("Final");
            pnlControleAb25.add(labelAb25codigoFin);
            labelAb25codigoFin.setBounds(new Rectangle(new Point(12, 46), labelAb25codigoFin.getPreferredSize()));

            // ---- nvgAb25codigoFin ----
            nvgAb25codigoFin.setMaxLength(10);
            pnlControleAb25.add(nvgAb25codigoFin);
            nvgAb25codigoFin.setBounds(48, 40, 99, nvgAb25codigoFin.getPreferredSize().height);

            // ---- lblAb25nomeFin ----
            lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb25.add(lblAb25nomeFin);
            lblAb25nomeFin.setBounds(152, 40, 268, 20);

            // ---- btlAb25 ----
            pnlControleAb25.add(btlAb25);
            // Placed to the right of the name labels, which end at x = 152 + 268 = 420.
            btlAb25.setBounds(424, 21, 40, 31);

            {
                // A null-layout panel has no preferred size of its own, so this takes the farthest
                // right and bottom edges of its children and adds the right and bottom insets;
                // e.g. btlAb25 at x 424 with width 40 gives a width of 464 before the inset.
                Dimension psize = new Dimension();
                for (int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
                    psize.width = Math.max(bounds.x + bounds.width, psize.width);
                    psize.height = Math.max(bounds.y + bounds.height, psize.height);
                }
                Insets insets = pnlControleAb25.getInsets();
                psize.width += insets.right;
                psize.height += insets.bottom;
                pnlControleAb25.setMinimumSize(psize);
                pnlControleAb25.setPreferredSize(psize);
            }
        }
        contentPane.add(pnlControleAb25);
        // These explicit bounds decide the panel's place in the null-layout content pane, whatever
        // preferred size was computed above.
        pnlControleAb25.setBounds(2, 2, 473, 68);

        // ---- chkConsEncerradas ----
        chkConsEncerradas.setText("Considerar somente as O.S.'s encerradas");
        // Marks selection as this checkbox's default state.
        chkConsEncerradas.setSelectDefault(true);
        contentPane.add(chkConsEncerradas);
        chkConsEncerradas.setBounds(new Rectangle(new Point(5, 143), chkConsEncerradas.getPreferredSize()));

        // ---- btnExcluir ----
        btnExcluir.setText("Excluir");
        btnExcluir.setMnemonic('E');
        // The listener only forwards to btnExcluirActionPerformed, so all deletion logic stays in
        // that method.
        btnExcluir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnExcluirActionPerformed(e);
            }
        });
        contentPane.add(btnExcluir);
        btnExcluir.setBounds(365, 132, 108, 24);

        // ======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
            panel4.setLayout(null);

            // ---- label4 ----
            label4.setText("Final");
            panel4.add(label4);
            label4.setBounds(11, 46, 22, 14);

            // ---- label5 ----
            label5.setText("Inicial");
            panel4.add(label5);
            label5.setBounds(11, 22, 27, 14);

            // ---- txtNumInicial ----
            txtNumInicial.setMaxValue(999999999L);
            // With txtNumFinal starting at 999999999, its maximum, the default number filter spans
            // the widest range both fields allow.
            txtNumInicial.setText("0");
            panel4.add(txtNumInicial);
            txtNumInicial.setBounds(new Rectangle(new Point(44, 15), txtNumInicial.getPreferredSize()));

            // ---- txtNumFinal ----
            txtNumFinal.setMaxValue(999999999L);
            txtNumFinal.setText("999999999");
            panel4.add(txtNumFinal);
            txtNumFinal.setBounds(new Rectangle(new Point(44, 39), txtNumFinal.getPreferredSize()));

            {
                Dimension psize = new Dimension();
                for (int i = 0; i < panel4.getComponentCount(); i++) {
                    Rectangle bounds = panel4.getComponent(i).getBounds();
                    psize.width = Math.max(bounds.x + bounds.width, psize.width);
                    psize.height = Math.max(bounds.y + bounds.height, psize.height);
                }
                Insets insets = panel4.getInsets();
                psize.width += insets.right;
                psize.height += insets.bottom;
                panel4.setMinimumSize(psize);
                panel4.setPreferredSize(psize);
            }
        }
        contentPane.add(panel4);
        panel4.setBounds(2, 75, 122, 67);

        // ======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
            panel5.setLayout(null);

            // ---- label6 ----
            label6.setText("Final");
            panel5.add(label6);
            label6.setBounds(11, 46, 22, 14);

            // ---- label7 ----
            label7.setText("Inicial");
            panel5.add(label7);
            label7.setBounds(11, 22, 27, 14);
            panel5.add(txtDataInicial);
            txtDataInicial.setBounds(50, 15, 99, txtDataInicial.getPreferredSize().height);
            panel5.add(txtDataFinal);
            txtDataFinal.setBounds(50, 39, 99, 21);

            {
                Dimension psize = new Dimension();
                for (int i = 0; i < panel5.getComponentCount(); i++) {
                    Rectangle bounds = panel5.getComponent(i).getBounds();
                    psize.width = Math.max(bounds.x + bounds.width, psize.width);
                    psize.height = Math.max(bounds.y + bounds.height, psize.height);
                }
                Insets insets = panel5.getInsets();
                psize.width += insets.right;
                psize.height += insets.bottom;
                panel5.setMinimumSize(psize);
                panel5.setPreferredSize(psize);
            }
        }
        contentPane.add(panel5);
        panel5.setBounds(127, 75, 160, 67);

        {
            // Same fit-to-children sizing for the content pane; it must run before pack, which
            // sizes the window from this preferred size.
            Dimension psize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                psize.width = Math.max(bounds.x + bounds.width, psize.width);
                psize.height = Math.max(bounds.y + bounds.height, psize.height);
            }
            Insets insets = contentPane.getInsets();
            psize.width += insets.right;
            psize.height += insets.bottom;
            contentPane.setMinimumSize(psize);
            contentPane.setPreferredSize(psize);
        }
        this.pack();
        // Centering relative to the owner comes after pack because it needs the final window size.
        this.setLocationRelativeTo(getOwner());

        // Each control ties a code field and a name label to the "ab25codigo" and "ab25nome"
        // properties of Ab25.
        this.controleAb25Ini = new ControleDeNavegacao(Ab25.class);
        this.controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
        this.controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");
        this.controleAb25Fin = new ControleDeNavegacao(Ab25.class);
        this.controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
        this.controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");
        // Each column is given as "property;header"; the configured list later supplies
        // getWhereInicialFinal for the deletion.
        this.btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[] { "ab25codigo;Código", "ab25nome;Nome" }, this.controleAb25Ini, this.controleAb25Fin);

        // Both date fields are asked to show their default value.
        this.txtDataInicial.setExibeDefault(true);
        this.txtDataFinal.setExibeDefault(true);

        //********************************************************
        //DEFINICAO DA ORDEM DE FOCO DOS COMPONENTES
        //********************************************************
        super.setComponenteFocoInicial(this.nvgAb25codigoIni);
        // Tab order runs from the code range through numbers, dates and the checkbox to the delete
        // button.
        super.setFocusOrder(
                nvgAb25codigoIni,
                nvgAb25codigoFin,
                txtNumInicial,
                txtNumFinal,
                txtDataInicial,
                txtDataFinal,
                chkConsEncerradas,
                btnExcluir
        );
    }

    /**
     * Links each start control with its end control through ControleDeNavegacao.inicialFinal.
     */
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(this.controleAb25Ini, this.controleAb25Fin);
        ControleDeNavegacao.inicialFinal(this.controleAb20Ini, this.controleAb20Fin);
    }

    private void btnExcluirActionPerformed(ActionEvent e) {
        try {

            // Only a result equal to JOptionPane.NO_OPTION cancels; any other returned value goes
            // on to the deletion.
            if (Mensagem.exibirMensagem("Confirma exclusão das ordens de serviço?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // The work is done in execucao of this anonymous MultitecSwingThread subclass.
            MultitecSwingThread t = new MultitecSwingThread("Aguarde... ", false) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SMR2008BO bo = ProcessoMultitec.factory.getSMR2008BO();
                    // The thread's control object is handed to the BO before excluirOS runs, so
                    // the BO works under this thread's control.
                    bo.setControleThread(this.getControleThread());

                    // SMR2008.this reaches the window's fields from inside the anonymous class;
                    // the filter values are read when execucao runs.
                    bo.excluirOS(SMR2008.this.btlAb25.getWhereInicialFinal(),
                            SMR2008.this.txtNumInicial.getValorInteger(),
                            SMR2008.this.txtNumFinal.getValorInteger(),
                            SMR2008.this.txtDataInicial.getValorDate(),
                            SMR2008.this.txtDataFinal.getValorDate(),
                            SMR2008.this.chkConsEncerradas.isSelected());

                    return true;
                }
            };

            // The success message appears only when iniciaExecucao returns true.
            if (t.iniciaExecucao()) {
                Mensagem.exibirMensagem("Ordens de serviço excluídas com sucesso.");
            }
        } catch (ValidacaoException exVal) {
            // Validation problems are caught before the general handler, so they appear as
            // warnings instead of going through TelaErro.
            Mensagem.exibirMensagem(exVal.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao excluir ordens de serviço.");
        }
    }

    /**
     * Accessors return the component instances created in initComponents.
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

    public CheckBox getChkConsEncerradas() {
        return chkConsEncerradas;
    }

    public Button getBtnExcluir() {
        return btnExcluir;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldInteger getTxtNumInicial() {
        return txtNumInicial;
    }

    public TextFieldInteger getTxtNumFinal() {
        return txtNumFinal;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

}
