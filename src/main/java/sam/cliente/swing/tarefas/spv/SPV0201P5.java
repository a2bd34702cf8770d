/*
 * Shows a modal dialog that switches a list of sales (Db10) to a different price table (Ab60). The
 * constructor shows the current table in a disabled field and stores the sales and the Ab31 passed
 * in. The user picks the new table through a second navigation control, and both controls limit
 * lookups to tables that are not inactive as of the moment of the query. Ok or F9 checks that
 * there are sales and a new table, asks for confirmation, and runs SPV0201P5BO.alterarTabelaPreco
 * inside a MultitecSwingThread. When that run reports success, the dialog sets the public alterou
 * flag and hides itself.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0201P5BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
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
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab60;
import sam.vo.scn.Db10;

/**
 * SPV0201P5
 *
 */

public class SPV0201P5 extends TelaProcesso {

    private Panel pnlTabPreco;
    private Label lblAtual;
    private Label lblNova;
    private TextFieldNavegacao nvgAb60codigoAtual;
    private TextFieldNavegacao nvgAb60codigoNova;
    private Label lblAb60descrAtual;
    private Label lblAb60descrNova;
    private Button btnOk;
    private ControleDeNavegacao controleAb60atual;
    private ControleDeNavegacao controleAb60nova;
    private Ab31 ab31;
    /**
     * The sale list handed to the business object; it is public, so the opener can still reach it
     * after the dialog closes.
     */
    public List<Db10> vendas;
    /**
     * Stays false unless the price-table change reports success, so the opener can check it once
     * the modal dialog returns.
     */
    public boolean alterou = false;

    /**
     * initComponents must run before controleAb60atual is used, because that control is only
     * created there; a null ab60atual passes a null id, leaving the current-table field empty.
     */
    public SPV0201P5(Dialog dialog, Ab60 ab60atual, List<Db10> vendas, Ab31 ab31) {
        super(dialog);
        this.setTitle("SPV0201P5 - Alterar Tabela de Preço");
        this.initComponents();
        this.setModal(true);
        this.controleAb60atual.setObjetoIdTextFieldNavegacao((ab60atual!=null ? ab60atual.getAb60id() : null));
        this.vendas = vendas;
        this.ab31 = ab31;
    }

    protected void initComponents() {
        this.pnlTabPreco = new Panel();
        this.lblAtual = new Label();
        this.lblNova = new Label();
        this.nvgAb60codigoAtual = new TextFieldNavegacao();
        this.nvgAb60codigoNova = new TextFieldNavegacao();
        this.lblAb60descrAtual = new Label();
        this.lblAb60descrNova = new Label();
        this.btnOk = new Button();

        //======== this ========
        Container contentPane = this.getContentPane();
        contentPane.setLayout(null);

        //======== pnlTabPreco ========
        {
            // The panel uses its own null layout, so the coordinates of its children are relative
            // to the panel, not the dialog.
            this.pnlTabPreco.setBorder(new TitledBorder(null, "Tabela de Preço", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            this.pnlTabPreco.setLayout(null);

            //---- lblAtual ----
            this.lblAtual.setText("Atual");
            this.pnlTabPreco.add(this.lblAtual);
            this.lblAtual.setBounds(new Rectangle(new Point(10, 27), this.lblAtual.getPreferredSize()));

            //---- lblNova ----
            this.lblNova.setText("Nova");
            this.pnlTabPreco.add(this.lblNova);
            this.lblNova.setBounds(new Rectangle(new Point(10, 57), this.lblNova.getPreferredSize()));

            //---- nvgAb60codigoAtual ----
            this.nvgAb60codigoAtual.setMaxLength(3);
            this.pnlTabPreco.add(this.nvgAb60codigoAtual);
            this.nvgAb60codigoAtual.setBounds(45, 21, 51, this.nvgAb60codigoAtual.getPreferredSize().height);
            this.pnlTabPreco.add(this.nvgAb60codigoNova);
            this.nvgAb60codigoNova.setBounds(45, 51, 51, 20);

            //---- lblAb60descrAtual ----
            this.lblAb60descrAtual.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlTabPreco.add(this.lblAb60descrAtual);
            this.lblAb60descrAtual.setBounds(99, 21, 279, 20);

            //---- lblAb60descrNova ----
            this.lblAb60descrNova.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlTabPreco.add(this.lblAb60descrNova);
            this.lblAb60descrNova.setBounds(99, 51, 279, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Children reach 378 wide (99+279) and 71 down (51+20) before the right and bottom
                // insets are added; the explicit bounds set further down still decide the panel's
                // actual size under the dialog's null layout.
                for(int i = 0; i < this.pnlTabPreco.getComponentCount(); i++) {
                    Rectangle bounds = this.pnlTabPreco.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.pnlTabPreco.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.pnlTabPreco.setMinimumSize(preferredSize);
                this.pnlTabPreco.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.pnlTabPreco);
        this.pnlTabPreco.setBounds(4, 1, 388, 81);

        //---- btnOk ----
        this.btnOk.setText("Ok <F9>");
        this.btnOk.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(this.btnOk);
        this.btnOk.setBounds(260, 85, 129, 28);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The content reaches 392 wide (panel 4+388, beyond btnOk 260+129=389) and 113 down
            // (btnOk 85+28), plus the right and bottom insets.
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
        this.pack();
        this.setLocationRelativeTo(this.getOwner());

        /* configura o controle */
        this.controleAb60atual = new ControleDeNavegacao(Ab60.class) {
    
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
                // Accepts tables whose inactivation date ab60di is later than now or not set; a
                // new Date is built on every call, so the cutoff is the moment of each lookup.
                return ParametrosWhere.createWhere("(:dataInativa < ab60di OR ab60di IS NULL) " + RootDAO.getWherePadrao("And", Ab60.class, 0L), "dataInativa", new Date());
            }

        };
        this.controleAb60atual.adicionaComponente(this.nvgAb60codigoAtual, "ab60codigo");
        this.controleAb60atual.adicionaComponente(this.lblAb60descrAtual, "ab60descr");
        // The current table is shown for reference only; its value comes from the constructor, not
        // from the user.
        this.nvgAb60codigoAtual.setHabilitado(false);
        /* configura o controle */
        this.controleAb60nova = new ControleDeNavegacao(Ab60.class) {
    
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
                // Same filter as the current-table control, so an inactive table cannot be picked
                // as the new one.
                return ParametrosWhere.createWhere("(:dataInativa < ab60di OR ab60di IS NULL) " + RootDAO.getWherePadrao("And", Ab60.class, 0L), "dataInativa", new Date());
            }

        };
        this.controleAb60nova.adicionaComponente(this.nvgAb60codigoNova, "ab60codigo");
        this.controleAb60nova.adicionaComponente(this.lblAb60descrNova, "ab60descr");

        this.configuraTeclasDeAtalho();
        // Focus starts on the new-table field, because the current-table field is disabled.
        super.setComponenteFocoInicial(this.nvgAb60codigoNova);
        super.setFocusOrder(this.nvgAb60codigoNova, this.btnOk);
    
    }

    private void btnOkActionPerformed(ActionEvent e) {
        try {
            // A null or empty sale list stops here, before any confirmation or processing.
            if ( this.vendas==null || this.vendas.size()==0 ) {
                Mensagem.exibirMensagem("Não há itens na venda para alterar a tabela de preço.");
                return;
            }
            // A new table is required; focus goes back to its field so the user can fill it in.
            if ( this.controleAb60nova.getObjeto()==null ) {
                Mensagem.exibirMensagem("Necessário informar a tabela de preço nova.");
                this.nvgAb60codigoNova.requestFocus();
                return;
            }


            // Only a returned NO_OPTION stops here; any other returned value goes on to run the
            // process.
            if ( Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION )
                return;

            MultitecSwingThread executor = new MultitecSwingThread("Aguarde... Alteração Tabela de Preço", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The business object gets this thread's control object before doing the
                    // change; execucao returns true only when alterarTabelaPreco finishes without
                    // throwing.
                    SPV0201P5BO spv0201P5BO = ProcessoMultitec.factory.getSPV0201P5BO();
                    spv0201P5BO.setControleThread(this.getControleThread());
                    spv0201P5BO.alterarTabelaPreco((Ab60)controleAb60nova.getObjeto(), vendas, ab31);
                    return true;
                }
            };

            boolean execucaoOK = executor.iniciaExecucao();

            // Only a true result shows the success message, sets alterou and hides the dialog;
            // otherwise the dialog stays open and alterou keeps its value.
            if ( execucaoOK ) {
                Mensagem.exibirMensagem("Alteração da tabela de preço da venda realizada com sucesso!.");
                this.alterou = true;
                this.setVisible(false);
            }

        }
        catch(ValidacaoException ve) {
            // A validation failure is shown as a warning and focus returns to the new-table field,
            // so the user can choose another table without closing the dialog.
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
            this.nvgAb60codigoNova.requestFocus();
        }
        catch (Exception ue) {
            TelaErro.trataErro(ue, "Erro ao alterar tabela de preço.");
        }
    }

    private void configuraTeclasDeAtalho() {

        KeyStroke btnOKKeyStroke = KeyStroke.getKeyStroke("F9");
        Action btnOKAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        };
        // F9 is bound for the whole focused window and runs the same handler as the Ok button,
        // with the same checks and confirmation.
        this.rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(btnOKKeyStroke, "OK");
        this.rootPane.getActionMap().put("OK", btnOKAction);

    
    }


    /**
     * The accessors return the widgets themselves, so a caller can change their state directly.
     */
    public Panel getPnlTabPreco() {
        return this.pnlTabPreco;
    }

    public Label getLblAtual() {
        return this.lblAtual;
    }

    public Label getLblNova() {
        return this.lblNova;
    }

    public TextFieldNavegacao getNvgAb60codigoAtual() {
        return this.nvgAb60codigoAtual;
    }

    public TextFieldNavegacao getNvgAb60codigoNova() {
        return this.nvgAb60codigoNova;
    }

    public Label getLblAb60descrAtual() {
        return this.lblAb60descrAtual;
    }

    public Label getLblAb60descrNova() {
        return this.lblAb60descrNova;
    }

    public Button getBtnOk() {
        return this.btnOk;
    }

}
