/*
 * A modal Swing dialog that deletes one payment movement of a bank account. The caller supplies
 * the bank record and the movement number, which are shown read-only, and the user picks a bearer
 * (Ab02) and an operation (Ab19) through two navigation controls. On OK the user confirms, and
 * then SCF3201BO.excluirMovimentoPagamento runs inside a MultitecSwingThread with the bank id, the
 * movement number and the two selected objects. The dialog closes only after a successful run.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

import sam.business.scf.SCF3201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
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
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab45;

public class SCF3201P2 extends TelaProcesso {

    private TextFieldNavegacao nvgAb02port;
    private Label label6;
    private Label label7;
    private TextFieldNavegacao nvgAb19oper;
    private Label lblAb19descr;
    private Label lblAb02descr;
    private Button btnOk;
    private Label lblMovimento;
    private Label lblBanco;
    private Label label1;
    private Label label3;
    /**
     * Links the bearer code field to its name label, so one lookup fills both.
     */
    private ControleDeNavegacao controleAb02;
    /**
     * Same pairing for the operation code and its description, with the lookup narrowed by the
     * anonymous subclass below.
     */
    private ControleDeNavegacao controleAb19;
    /**
     * Bank record; its code and name fill lblBanco, and its id is the first argument of the
     * deletion.
     */
    private Ab45 ab45;
    /**
     * Movement number; it is only displayed and forwarded, never edited here.
     */
    private Integer movimento;

    public SCF3201P2(Dialog pai, Ab45 ab45, Integer movimento) {
        super(pai);
        setTitle("SCF3201P2 - Excluir movimento");
        // initComponents reads neither ab45 nor movimento, so assigning them afterwards does not
        // affect the layout built here.
        initComponents();
        setModal(true);
        this.ab45 = ab45;
        this.movimento = movimento;
    }

    protected void initComponents() {
        nvgAb02port = new TextFieldNavegacao();
        label6 = new Label();
        label7 = new Label();
        nvgAb19oper = new TextFieldNavegacao();
        lblAb19descr = new Label();
        lblAb02descr = new Label();
        btnOk = new Button();
        lblMovimento = new Label();
        lblBanco = new Label();
        label1 = new Label();
        label3 = new Label();

        Container contentPane = getContentPane();
        // With no layout manager, every component is placed by its setBounds call, and the window
        // size is computed from those bounds further down.
        contentPane.setLayout(null);

        // Limits the bearer code to 4 characters; the operation code below is limited to 2.
        nvgAb02port.setMaxLength(4);
        contentPane.add(nvgAb02port);
        nvgAb02port.setBounds(5, 56, 58, 20);

        label6.setText("Portador");
        contentPane.add(label6);
        label6.setBounds(5, 41, 42, 14);

        label7.setText("Operação");
        contentPane.add(label7);
        label7.setBounds(5, 78, 47, 14);

        nvgAb19oper.setMaxLength(2);
        contentPane.add(nvgAb19oper);
        nvgAb19oper.setBounds(5, 93, 49, 20);

        lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb19descr);
        lblAb19descr.setBounds(56, 93, 319, 20);

        lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb02descr);
        lblAb02descr.setBounds(65, 56, 310, 20);

        btnOk.setText("OK");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(
                new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        btnOkActionPerformed(e);
                    }
                });
        contentPane.add(btnOk);
        btnOk.setBounds(270, 120, 105, 30);

        lblMovimento.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblMovimento);
        lblMovimento.setBounds(265, 18, 110, 20);

        lblBanco.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblBanco);
        lblBanco.setBounds(5, 18, 255, 20);

        label1.setText("Banco");
        contentPane.add(label1);
        label1.setBounds(5, 3, 29, 14);

        label3.setText("Movimento");
        contentPane.add(label3);
        label3.setBounds(265, 3, 52, 14);

        // Preferred size is the farthest right and bottom edge of any child. For example, btnOk
        // ends at 270+105=375 by 120+30=150, and the description and movement labels also end at x
        // 375, giving 375x150 before the right and bottom insets are added.
        Dimension size = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            size.width = Math.max(bounds.x + bounds.width, size.width);
            size.height = Math.max(bounds.y + bounds.height, size.height);
        }
        Insets insets = contentPane.getInsets();
        size.width += insets.right;
        size.height += insets.bottom;
        contentPane.setMinimumSize(size);
        contentPane.setPreferredSize(size);
        // pack must follow setPreferredSize so the window is sized to the computed area before it
        // is centred on its owner.
        pack();
        setLocationRelativeTo(getOwner());

        controleAb02 = new ControleDeNavegacao(Ab02.class);
        controleAb02.adicionaComponente(nvgAb02port, "ab02codigo");
        controleAb02.adicionaComponente(lblAb02descr, "ab02nome");

        // Lookups of operations are restricted to ab19grupo = 1, with the standard Ab19 condition
        // from RootDAO for the current client/server id appended through AND.
        controleAb19 = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer det) {
                return ParametrosWhere.createWhere("ab19grupo = 1 "
                        + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
            }
        };
        controleAb19.adicionaComponente(nvgAb19oper, "ab19codigo");
        controleAb19.adicionaComponente(lblAb19descr, "ab19descr");

        // Focus starts on the bearer field and tabs to operation and then to OK.
        super.setComponenteFocoInicial(nvgAb02port);
        super.setFocusOrder(nvgAb02port, nvgAb19oper, btnOk);
    }

    @Override
    protected void windowLoad() {
        try {
            // Any failure here, such as a null ab45, is caught and reported through TelaErro
            // instead of breaking the window load; a null movimento is displayed as the text
            // "null".
            lblBanco.setText(ab45.getAb45codigo() + " - " + ab45.getAb45nome());
            lblMovimento.setText("" + movimento);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir dados do banco.");
        }
    }

    private void btnOkActionPerformed(ActionEvent e) {
        try {
            // Only an explicit NO_OPTION aborts; any other returned value goes on to the deletion.
            if (Mensagem.exibirMensagem("Confirma exclusão do movimento?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // The success message and dispose happen only when iniciaExecucao returns true;
            // otherwise the dialog stays open.
            if ((new MultitecSwingThread("Aguarde...", false) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCF3201BO scf3201BO = ProcessoMultitec.factory.getSCF3201BO();
                    // Hands the thread's control object to the business object before the call
                    // that uses it.
                    scf3201BO.setControleThread(this.getControleThread());
                    // Passes whatever objects the two navigation controls currently hold, cast to
                    // their entity types.
                    scf3201BO.excluirMovimentoPagamento(ab45.getAb45id(), movimento, (Ab02) controleAb02.getObjeto(), (Ab19) controleAb19.getObjeto());
                    return true;
                }
            }).iniciaExecucao()) {
                Mensagem.exibirMensagem("Exclusão realizada com sucesso.");
                dispose();
            }
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao excluir movimento.");
        }
    }

    /**
     * Accessors return the same component instances the dialog uses, so changes made through them
     * affect the live form.
     */
    public TextFieldNavegacao getNvgAb02port() {
        return nvgAb02port;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldNavegacao getNvgAb19oper() {
        return nvgAb19oper;
    }

    public Label getLblAb19descr() {
        return lblAb19descr;
    }

    public Label getLblAb02descr() {
        return lblAb02descr;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public Label getLabel1() {
        return label1;
    }
}
