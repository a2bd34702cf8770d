/*
 * Dialog that asks a fiscal printer to generate the Sintegra file for one month. The date field
 * starts at the current date, and only its year and month are used. geraRegistrosSintegra runs the
 * printer call in a MultitecSwingThread and converts the zero-based Calendar month to a one-based
 * month. btnGerarActionPerformed guards against a missing printer and asks for confirmation. It
 * then shows any messages in the RetornoECF as a warning, or otherwise reports success and
 * disposes the dialog.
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
import java.util.Calendar;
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

public class SPV0202P1P5 extends TelaProcesso {

    private Label label1;
    private Button btnGerar;
    private Label label2;
    private TextFieldData txtData;
    /**
     * Printer that builds the file; a null printer is only reported when Gerar is pressed.
     */
    private ImpressoraFiscal impressoraFiscal;

    public SPV0202P1P5(Dialog dialogo, ImpressoraFiscal impressoraFiscal) {
        super(dialogo);
        this.setTitle("SPV0202P1P5 - Sintegra");
        this.impressoraFiscal = impressoraFiscal;
        this.initComponents();
        this.setModal(true);
    } // método construtor

    protected void initComponents() {

        label1 = new Label();
        btnGerar = new Button();
        label2 = new Label();
        txtData = new TextFieldData();

        // ======== this ========
        Container canosasChapinhas = getContentPane();
        // No layout manager is set: each child keeps the bounds given below, and those bounds feed
        // the size loop.
        canosasChapinhas.setLayout(null);

        // ---- label1 ----
        label1.setText("Gera arquivo para o Sintegra, somente da impressora fiscal térmica (MFD).  ");
        canosasChapinhas.add(label1);
        // The label's bounds take its preferred size at this call, so the full text, including its
        // trailing spaces, is measured and widens the pane.
        label1.setBounds(new Rectangle(new Point(8, 5), label1.getPreferredSize()));

        // ---- btnGerar ----
        btnGerar.setText("Gerar");
        btnGerar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnGerarActionPerformed(e);
            }
        });
        canosasChapinhas.add(btnGerar);
        btnGerar.setBounds(210, 28, 152, 29);

        // ---- label2 ----
        label2.setText("Mês/Ano");
        canosasChapinhas.add(label2);
        label2.setBounds(new Rectangle(new Point(12, 39), label2.getPreferredSize()));
        canosasChapinhas.add(txtData);
        // txtData's bounds are fixed from its preferred size here, before setPattern runs further
        // down, so later changes to the field do not resize it.
        txtData.setBounds(new Rectangle(new Point(62, 32), txtData.getPreferredSize()));

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            // The pane's size is the farthest right and bottom edge of any child. btnGerar gives
            // 210 + 152 = 362 across and 28 + 29 = 57 down, but label1's long text may reach
            // further right, in which case its edge sets the width.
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
        // pack() follows the size calculation, and setLocationRelativeTo follows pack() because
        // centering on the owner uses the packed size.
        pack();
        setLocationRelativeTo(getOwner());

        txtData.setExibeDefault(true);
        Date data = new Date();
        txtData.setValor(data);
        // setPattern(2) is applied after the value is set. The field's date still holds a full
        // day, but only its year and month are read later.
        txtData.setPattern(2);

        super.setComponenteFocoInicial(txtData);
        // The focus order lists only the date field and Gerar.
        super.setFocusOrder(txtData, btnGerar);
    }

    private void btnGerarActionPerformed(ActionEvent event) {
        try {
            if (impressoraFiscal == null) {
                Mensagem.exibirMensagem("Impressora não configurada/encontrada ou parâmetro ECFNOME\nnão encontrado no cadastro de parâmetros gerais do sistema.");
                return;
            } // fim se

            // Only NO_OPTION cancels; any other returned value continues to the printer call.
            if (Mensagem.exibirMensagem(
                    "Deseja gerar arquivo com registros Sintegra?",
                    TipoMensagem.QUESTION, 1) == JOptionPane.NO_OPTION) {
                return;
            }// fim se

            RetornoECF retorno = geraRegistrosSintegra();
            // A null return, null messages or empty text count as success and close the dialog;
            // non-empty messages are shown as a warning and keep it open.
            if (retorno != null
                    && retorno.getMensagens() != null
                    && retorno.getMensagens().length() > 0) {
                Mensagem.exibirMensagem(retorno.getMensagens(),
                        TipoMensagem.WARNING);
            } else {
                Mensagem.exibirMensagem("Arquivo com registros do Sintegra gerado com sucesso!");
                this.dispose();
            } // fim se
        } catch (ValidacaoException vex) {
            // ValidacaoException shows just its message; any other exception goes to TelaErro with
            // a Sintegra context text, and the dialog stays open either way.
            Mensagem.exibirMensagem(vex.getMessage(),
                    TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gerar registros Sintegra.");
        }// fim de try catch
    }

    /**
     * Builds a MultitecSwingThread whose execucao reads the year and month from the field, calls
     * geraRegistrosSintegra and stores the result. The caller reads that result back after
     * iniciaExecucao and casts it, so only a RetornoECF or null can be stored without a
     * ClassCastException.
     */
    private RetornoECF geraRegistrosSintegra() throws Exception {
        MultitecSwingThread progressoThread = new MultitecSwingThread("Aguarde...", false) {

            public boolean execucao() throws Exception, ThreadCanceladaException {
                // getValorCalendar is called once for the year and once for the month; the day of
                // the month in the field has no effect on the request.
                super.setMensagem("Gerando registros Sintegra");
                // The month passed is Calendar.MONTH plus 1, where Calendar.MONTH is zero-based.
                // For example, March gives 2 + 1 = 3.
                super.setRetornoDaExecucao(
                        impressoraFiscal.geraRegistrosSintegra(
                        txtData.getValorCalendar().get(Calendar.YEAR),
                        txtData.getValorCalendar().get(Calendar.MONTH) + 1));

                return true;
            } // fim de execucao()
        };// fim da classe annônima

        // executa a thread
        progressoThread.iniciaExecucao();

        // obtém o retorno gerado pela execução da thread
        return (RetornoECF) progressoThread.getRetornoDaExecucao();
    }

    /**
     * These getters return the controls and the printer to code outside the dialog.
     */
    public Label getLabel1() {
        return label1;
    }

    public Button getBtnGerar() {
        return btnGerar;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldData getTxtData() {
        return txtData;
    }

    public ImpressoraFiscal getImpressoraFiscal() {
        return impressoraFiscal;
    }

}
