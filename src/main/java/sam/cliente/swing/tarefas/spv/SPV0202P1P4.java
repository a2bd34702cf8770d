/*
 * Dialog that asks a fiscal printer to generate the CAT-52 record file for the date in its field.
 * initComponents places a date field, preset to the current date, and a Gerar button at fixed
 * positions, then sizes the window from them. Pressing Gerar checks that a printer was supplied,
 * asks for confirmation and runs geraRegistrosCAT52 in a MultitecSwingThread. Messages in the
 * returned RetornoECF are shown as a warning and keep the dialog open, while a null or empty
 * return shows a success message and disposes the dialog.
 */
package sam.cliente.swing.tarefas.spv;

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

import sam.business.ecf.ImpressoraFiscal;
import sam.business.ecf.RetornoECF;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class SPV0202P1P4 extends TelaProcesso {

    private Label label1;
    private TextFieldData txtData;
    private Button btnGerar;
    private Label label2;
    /**
     * Printer that generates the records; null is allowed and is reported only when Gerar is
     * pressed.
     */
    private ImpressoraFiscal impressoraFiscal;

    public SPV0202P1P4(Dialog dialogo, ImpressoraFiscal impressoraFiscal) {
        super(dialogo);
        this.setTitle("SPV0202P1P4 - Nota Fiscal Paulista (CAT-52)");
        this.impressoraFiscal = impressoraFiscal;
        this.initComponents();
        this.setModal(true);
    } // método construtor

    protected void initComponents() {

        label1 = new Label();
        txtData = new TextFieldData();
        btnGerar = new Button();
        label2 = new Label();

        // ======== this ========
        Container canosasChapinhas = getContentPane();
        // canosasChapinhas is the content pane; with no layout manager, every child is placed by
        // the setBounds calls below.
        canosasChapinhas.setLayout(null);

        // ---- label1 ----
        label1.setText("Data");
        canosasChapinhas.add(label1);
        // The label's preferred size is measured at this call, so its text has to be set before
        // it; setting the text afterwards would leave the old bounds in place.
        label1.setBounds(new Rectangle(new Point(9, 51), label1.getPreferredSize()));

        // ---- txtData ----
        canosasChapinhas.add(txtData);
        // Only the height comes from the field's preferred size; the width is fixed at 100, so the
        // field ends at x = 40 + 100 = 140.
        txtData.setBounds(40, 44, 100, txtData.getPreferredSize().height);

        // ---- btnGerar ----
        btnGerar.setText("Gerar");
        btnGerar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnGerarActionPerformed(e);
            }
        });
        canosasChapinhas.add(btnGerar);
        btnGerar.setBounds(197, 39, 152, 29);

        // ---- label2 ----
        label2.setText("<html>Geração manual e retroativa dos registros referente à portaria CAT-52.<br>Somente da impressora fiscal térmica (MFD).</html>");
        canosasChapinhas.add(label2);
        label2.setBounds(new Rectangle(new Point(7, 5), label2.getPreferredSize()));

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            // The pane's size is the largest right and bottom edge over all children. btnGerar
            // alone reaches 197 + 152 = 349 across and 39 + 29 = 68 down, so the pane is at least
            // 349 by 68 before insets, and wider if label2's text extends further.
            for (int i = 0; i < canosasChapinhas.getComponentCount(); i++) {
                Rectangle bounds = canosasChapinhas.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = canosasChapinhas.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            canosasChapinhas.setMinimumSize(preferredSize);
            canosasChapinhas.setPreferredSize(preferredSize);
        }
        // pack() runs after the preferred size is set, and centering on the owner needs the packed
        // size, hence this order.
        pack();
        setLocationRelativeTo(getOwner());

        txtData.setExibeDefault(true);
        // The field starts at the current date, so pressing Gerar without editing uses today.
        txtData.setValor(new Date());

        super.setComponenteFocoInicial(txtData);
        // The focus order covers only the date field and Gerar.
        super.setFocusOrder(txtData, btnGerar);
    }

    private void btnGerarActionPerformed(ActionEvent event) {
        try {
            if (impressoraFiscal == null) {
                Mensagem.exibirMensagem("Impressora não configurada/encontrada ou parâmetro ECFNOME\nnão encontrado no cadastro de parâmetros gerais do sistema.");
                return;
            } // fim se

            // Only NO_OPTION cancels; any other result from the question continues to the printer
            // call.
            if (Mensagem.exibirMensagem(
                    "Deseja gerar arquivo com registros da CAT-52?",
                    TipoMensagem.QUESTION, 1) == JOptionPane.NO_OPTION) {
                return;
            }// fim se

            RetornoECF retorno = geraRegistrosCAT52();
            // A null return, null messages or empty text mean success and close the dialog. Any
            // message text is shown as a warning and the dialog stays open for another attempt.
            if (retorno != null
                    && retorno.getMensagens() != null
                    && retorno.getMensagens().length() > 0) {
                Mensagem.exibirMensagem(retorno.getMensagens(),
                        TipoMensagem.WARNING);
            } else {
                Mensagem.exibirMensagem("Arquivo com registros da CAT-52 gerado com sucesso!");
                this.dispose();
            } // fim se
        } catch (ValidacaoException vex) {
            // ValidacaoException messages are shown as plain warnings, while other exceptions go
            // to TelaErro with a CAT-52 context text; neither case closes the dialog.
            Mensagem.exibirMensagem(vex.getMessage(),
                    TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gerar registros NF Paulista (CAT-52).");
        }// fim de try catch
    }

    /**
     * Wraps the printer call in a MultitecSwingThread: execucao reads the date with getValorDate,
     * passes it to geraRegistrosCAT52 and stores the result. The stored value is read back after
     * iniciaExecucao and cast, so anything other than a RetornoECF or null would throw
     * ClassCastException.
     */
    private RetornoECF geraRegistrosCAT52() throws Exception {
        MultitecSwingThread progressoThread = new MultitecSwingThread("Aguarde...", false) {

            public boolean execucao() throws Exception, ThreadCanceladaException {
                super.setMensagem("Gerando registros CAT-52");
                super.setRetornoDaExecucao(
                        impressoraFiscal.geraRegistrosCAT52(txtData.getValorDate()));

                return true;
            } // fim de execucao()
        };// fim da classe annônima

        // executa a thread
        progressoThread.iniciaExecucao();

        // obtém o retorno gerado pela execução da thread
        return (RetornoECF) progressoThread.getRetornoDaExecucao();
    }

    /**
     * These getters return the dialog's controls to code outside this class.
     */
    public Label getLabel1() {
        return label1;
    }

    public TextFieldData getTxtData() {
        return txtData;
    }

    public Button getBtnGerar() {
        return btnGerar;
    }

    public Label getLabel2() {
        return label2;
    }

}
