/*
 * A modal dialog that asks for a date, defaulting to today, and passes it to
 * SCV3030P3BO.excluirRomaneios; its label speaks of invoiced romaneios with an issue date up to
 * that date. The Excluir button checks that a date is set, asks for confirmation, runs the
 * deletion on a MultitecSwingThread, and closes the dialog only when the run reports success.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import javax.swing.JOptionPane;

import sam.business.scv.SCV3030P3BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class SCV3030P3 extends TelaProcesso {

    public SCV3030P3(Dialog parent) {
        super(parent);
        setTitle("SCV3030P3 - Excluir Romaneios");
        initComponents();
        setModal(true);
    }

    /**
     * The layout uses absolute bounds like SCV3030P2, but sets only a preferred size, no minimum;
     * the button and the date field both end at x 377, and the button ends at y 89, so the content
     * is 377 by 89 plus the right and bottom insets.
     */
    protected void initComponents() {
        label1 = new Label();
        txtData = new TextFieldData();
        btnExcluir = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("Excluir romaneios faturados com data de emiss\u00E3o at\u00E9");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(8, 29), label1.getPreferredSize()));
        contentPane.add(txtData);
        txtData.setBounds(272, 23, 105, txtData.getPreferredSize().height);

        //---- btnExcluir ----
        btnExcluir.setText("Excluir");
        btnExcluir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnExcluirActionPerformed(e);
            }
        });
        contentPane.add(btnExcluir);
        btnExcluir.setBounds(227, 59, 150, 30);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                    preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                    preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setPreferredSize(preferredSize);
        }
        pack();
        setLocationRelativeTo(getOwner());
        // The date is set to the current moment after pack, so it does not affect the layout size
        // computed above.
        txtData.setValor(new Date());
        super.setComponenteFocoInicial(txtData);
        super.setFocusOrder(txtData, btnExcluir);
    }

    /**
     * Checks the date, asks for confirmation, runs excluirRomaneios in the background, and closes
     * the dialog if it succeeds.
     */
    private void btnExcluirActionPerformed(ActionEvent e) {
        try {
            // A null date means the field has no valid value; focus returns to it and nothing
            // runs.
            if (txtData.getValorDate() == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar a data.", TipoMensagem.INFORMATION);
                txtData.requestFocus();
                return;
            }
            // Only JOptionPane.NO_OPTION cancels; any other answer goes on with the deletion.
            if (Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            MultitecSwingThread st = new MultitecSwingThread("Aguarde... Efetuando a exclus\u00e3o dos romaneios", true) {

                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCV3030P3BO scv3030p3bo = ProcessoMultitec.factory.getSCV3030P3BO();
                    scv3030p3bo.setControleThread(this.getControleThread());
                    // The date is read from the field inside the worker, so the value passed is
                    // whatever the field holds when execucao runs.
                    scv3030p3bo.excluirRomaneios(txtData.getValorDate());
                    return true;
                }
            };
            // The success message and dispose happen only when iniciaExecucao returns true;
            // otherwise the dialog stays open.
            if (st.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo realizado com sucesso!");
                dispose();
            }
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao excluir romaneios.");
        }
    }

    /**
     * Accessors return the screen components themselves.
     */
    public Button getBtnExcluir() {
        return btnExcluir;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldData getTxtData() {
        return txtData;
    }

    // Usado nesta tela
    private Label label1;
    private TextFieldData txtData;
    private Button btnExcluir;
} // end SCV3030P3
