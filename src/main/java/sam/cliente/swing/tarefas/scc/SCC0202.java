/*
 * Builds and runs a dialog that deletes commission calculations, entries and documents for a range
 * of representatives and a date period. initComponents lays out every widget by absolute
 * coordinates: a representatives panel with start and end code fields whose name labels are bound
 * through two navigation controllers, a date panel with start and end dates, a warning icon and
 * text, and the delete button. Both controllers are handed to a shared button list, which later
 * supplies the representative filter. When the window loads, windowLoad pairs the two controllers.
 * The delete button asks for confirmation and then runs SCC0202BO.excluirCalculos on a worker
 * thread with the filter and both dates.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scc.SCC0202BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;

/**
 * Extends TelaProcesso, which supplies the windowLoad hook, the initial focus component and the
 * focus order set at the end of initComponents.
 */
public class SCC0202 extends TelaProcesso {

    /**
     * Start representative code, bound to column ab80codigo of controleAb80RepI, whose aa80na
     * value is bound to lblAa80naInicial.
     */
    private TextFieldNavegacao nvgAb80RepI;

    private TextFieldData txtDataInicial;

    private Panel panel3;

    private Panel panel1;

    private Button btnExcluir;

    private TextFieldNavegacao nvgAb80RepF;

    private ButtonList btlAb80Rep;

    private Label label1;

    private Label label4;

    private Label labelDa11ent;

    private Label labelDa11ent2;

    private Label labelDa11ent3;

    private Label labelDa11ent4;

    private Label lblAa80naFinal;

    private Label lblAa80naInicial;

    private TextFieldData txtDataFinal;

    /**
     * Start and end controllers of the representative range; both go to btlAb80Rep, whose
     * getWhereInicialFinal result is passed to the deletion.
     */
    private ControleDeNavegacao controleAb80RepI;

    private ControleDeNavegacao controleAb80RepF;

    public SCC0202(Frame owner) {
        super(owner);
        setTitle("SCC0202 - Excluir Cálculos");
        // Runs after setTitle and super(owner) because initComponents ends by packing the dialog
        // and centring it on the owner.
        initComponents();
    }

    /** Este método é chamado de dentro do construtor para inicializar o popup. */
    protected void initComponents() {
        panel1 = new Panel();
        labelDa11ent = new Label();
        labelDa11ent2 = new Label();
        nvgAb80RepI = new TextFieldNavegacao();
        nvgAb80RepF = new TextFieldNavegacao();
        lblAa80naInicial = new Label();
        lblAa80naFinal = new Label();
        btlAb80Rep = new ButtonList();
        panel3 = new Panel();
        labelDa11ent3 = new Label();
        labelDa11ent4 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        btnExcluir = new Button();
        label4 = new Label();
        label1 = new Label();

        Container contentPane = getContentPane();
        // With no layout manager each child must get explicit bounds through setBounds, or it
        // keeps a zero size and stays invisible.
        contentPane.setLayout(null);

        panel1.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP));
        panel1.setLayout(null);

        labelDa11ent.setText("Inicial");
        panel1.add(labelDa11ent);
        labelDa11ent.setBounds(7, 21, 30, 14);

        labelDa11ent2.setText("Final");
        panel1.add(labelDa11ent2);
        labelDa11ent2.setBounds(7, 46, 30, 14);

        // Representative codes typed here are limited to 10 characters.
        nvgAb80RepI.setMaxLength(10);
        panel1.add(nvgAb80RepI);
        nvgAb80RepI.setBounds(37, 16, 99, 20);

        nvgAb80RepF.setMaxLength(10);
        panel1.add(nvgAb80RepF);
        nvgAb80RepF.setBounds(37, 41, 99, 20);

        lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAa80naInicial);
        lblAa80naInicial.setBounds(139, 16, 261, 20);

        lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAa80naFinal);
        lblAa80naFinal.setBounds(139, 41, 261, 20);

        panel1.add(btlAb80Rep);
        btlAb80Rep.setBounds(406, 24, 40, 31);


        // Preferred size is the farthest right and bottom edge of any child plus the right and
        // bottom insets: here btlAb80Rep reaches 406+40=446 and nvgAb80RepF reaches 41+20=61, so
        // 446x61 before the border insets are added.
        Dimension dimension = new Dimension();
        Rectangle bounds;
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            bounds = panel1.getComponent(i).getBounds();
            dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
            dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
        }
        Insets insets = panel1.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        panel1.setMinimumSize(dimension);
        panel1.setPreferredSize(dimension);

        contentPane.add(panel1);
        // These bounds fix the panel's real size at 454x69, because the content pane has no layout
        // manager to consult the computed preferred size.
        panel1.setBounds(0, 100, 454, 69);

        panel3.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
        panel3.setLayout(null);

        labelDa11ent3.setText("Inicial");
        panel3.add(labelDa11ent3);
        labelDa11ent3.setBounds(7, 22, 30, 14);

        labelDa11ent4.setText("Final");
        panel3.add(labelDa11ent4);
        labelDa11ent4.setBounds(7, 47, 30, 14);

        panel3.add(txtDataInicial);
        txtDataInicial.setBounds(37, 16, 100, 20);

        panel3.add(txtDataFinal);
        txtDataFinal.setBounds(37, 41, 100, 20);


        dimension = new Dimension();
        for (int i = 0; i < panel3.getComponentCount(); i++) {
            bounds = panel3.getComponent(i).getBounds();
            dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
            dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
        }
        insets = panel3.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        panel3.setMinimumSize(dimension);
        panel3.setPreferredSize(dimension);

        contentPane.add(panel3);
        // Only 145 wide, so the delete button placed at x=347 sits beside this panel and does not
        // overlap it.
        panel3.setBounds(0, 170, 145, 69);

        btnExcluir.setText("Excluir");
        btnExcluir.setMnemonic('E');
        // Delegates to btnExcluirActionPerformed, which holds the confirmation and deletion logic.
        btnExcluir.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btnExcluirActionPerformed(evt);
            }
        });

        contentPane.add(btnExcluir);
        btnExcluir.setBounds(347, 213, 105, 25);

        label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
        contentPane.add(label4);
        label4.setBounds(5, 10, 55, 60);

        label1.setText("<html><center><b>Atenção. Este processo irá eliminar os cálculos, lançamentos e documentos de comissão contidos no período informado, portanto, certifique-se da exatidão desse procedimento e de que já tenha emitido os relatórios necessários e efetuado os devidos Backup's.</b></center></html>");
        label1.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(label1);
        label1.setBounds(59, 2, 395, 80);


        // Same edge scan for the whole dialog: the widest edge is 454 (panel1 and label1), the
        // lowest is 239 (panel3 at 170+69), and insets are added; pack() then sizes the window
        // from this preferred size.
        dimension = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            bounds = contentPane.getComponent(i).getBounds();
            dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
            dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
        }
        insets = contentPane.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        contentPane.setMinimumSize(dimension);
        contentPane.setPreferredSize(dimension);
        pack();

        // Runs after pack() so the final size is used to centre the dialog on its owner.
        setLocationRelativeTo(getOwner());

        txtDataInicial.setExibeDefault(true);
        // The defaults span 01/01/1900 to 31/12/2100, so an unchanged period covers every date in
        // that range.
        txtDataInicial.setText("01/01/1900");
        txtDataFinal.setExibeDefault(true);
        txtDataFinal.setText("31/12/2100");

        controleAb80RepI = new ControleDeNavegacao(Ab80.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer pRep) {
                // Limits navigation to Ab80 rows whose ab80rep equals the bound value 1, with
                // RootDAO's standard Ab80 filter for this client/server id appended after AND.
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()), "rep", 1);
            }
        };
        controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
        controleAb80RepI.adicionaComponente(lblAa80naInicial, "aa80na");

        controleAb80RepF = new ControleDeNavegacao(Ab80.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer pRep) {
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()), "rep", 1);
            }
        };
        controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
        controleAb80RepF.adicionaComponente(lblAa80naFinal, "aa80na");

        // Each column spec is "field;header"; the list gets both controllers so it can offer the
        // representative range.
        btlAb80Rep.configurarButtonList(this, "Representantes", new String[] { "ab80codigo;Código", "aa80na;Nome" }, controleAb80RepI, controleAb80RepF);

        super.setComponenteFocoInicial(nvgAb80RepI);
        // Tab order runs from the representative range through the dates to the delete button.
        super.setFocusOrder(nvgAb80RepI, nvgAb80RepF, txtDataInicial, txtDataFinal, btnExcluir);
    }

    @Override
    protected void windowLoad() {
        // Runs on window load, after initComponents has created both controllers, and links them
        // as the start and end of one range.
        ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
    }

    /**
     * Any answer other than NO_OPTION lets the deletion proceed.
     */
    private void btnExcluirActionPerformed(ActionEvent evt) {
        try{
            // 1 = resposta negativa à confirmação
            if (Mensagem.exibirMensagem("Confirma exclusão dos cálculos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            // Runs the deletion away from the Swing event thread while a waiting message is shown.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true){

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCC0202BO bo = ProcessoMultitec.factory.getSCC0202BO();
                    // Set before excluirCalculos so the business object works under this thread's
                    // control, which execucao may report through ThreadCanceladaException.
                    bo.setControleThread(getControleThread());
                    // The filter and both dates are read inside execucao, so they are the values
                    // on screen when the thread starts.
                    bo.excluirCalculos(btlAb80Rep.getWhereInicialFinal(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate());
                    return true;
                }

            };
            // The success message appears only when iniciaExecucao returns true; otherwise nothing
            // is shown here.
            if (thread.iniciaExecucao())
                Mensagem.exibirMensagem("Exclusão dos cálculos realizada com sucesso.");
        }
        catch (ValidacaoException e) {
            // Validation failures appear as a plain warning with the exception's text rather than
            // the error screen; this catch must stay before the general Exception catch.
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        }
        catch (Exception e) {
            // Any other failure, including one raised while building or starting the thread, goes
            // to the shared error screen with a fixed message.
            TelaErro.trataErro(e, "Erro ao excluir cálculos.");
        }
    }


    /**
     * These getters return the live component and controller references, so callers act directly
     * on the dialog's own widgets.
     */
    public Button getBtnExcluir() {
        return btnExcluir;
    }

    public Label getLabelDa11ent() {
        return labelDa11ent;
    }

    public Label getLabelDa11ent2() {
        return labelDa11ent2;
    }

    public Label getLabelDa11ent3() {
        return labelDa11ent3;
    }

    public Label getLabelDa11ent4() {
        return labelDa11ent4;
    }

    public Label getLblAa80naFinal() {
        return lblAa80naFinal;
    }

    public Label getLblAa80naInicial() {
        return lblAa80naInicial;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public ButtonList getBtlAb80Rep() {
        return btlAb80Rep;
    }

    public ControleDeNavegacao getControleAb80RepF() {
        return controleAb80RepF;
    }

    public ControleDeNavegacao getControleAb80RepI() {
        return controleAb80RepI;
    }

    public TextFieldNavegacao getNvgAb80RepF() {
        return nvgAb80RepF;
    }

    public TextFieldNavegacao getNvgAb80RepI() {
        return nvgAb80RepI;
    }
}
