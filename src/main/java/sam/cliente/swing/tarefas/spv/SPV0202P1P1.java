/*
 * Dialog that programs a new tax rate into a fiscal printer. The user picks ICMS or ISS with two
 * grouped radio buttons, types the rate and confirms with Ok. The constructor stores the printer
 * object before building the controls, which sit at fixed positions. btnOkActionPerformed then
 * checks that object, asks for confirmation and runs programarAliquota, which hands the printer
 * call to a MultitecSwingThread with a progress message. A RetornoECF carrying messages is shown
 * as a warning and leaves the dialog open; otherwise a success message is shown and the dialog is
 * disposed.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

import sam.business.ecf.ImpressoraFiscal;
import sam.business.ecf.RetornoECF;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class SPV0202P1P1 extends TelaProcesso {

    private RadioButton rdoIcms;
    private RadioButton rdoIss;
    private TextFieldDecimal txtValor;
    private JLabel lblValor;
    private Button btnOk;
    private Button btnCanc;
    /**
     * Printer that receives the rate; it may be null, and btnOkActionPerformed checks for that
     * before any printer call.
     */
    private ImpressoraFiscal impressoraFiscal;

    public SPV0202P1P1(Dialog dialogo, ImpressoraFiscal impressoraFiscal) {
        super(dialogo);
        setTitle("SPV0202P1P1 - Programar Alíquota");
        this.impressoraFiscal = impressoraFiscal;
        initComponents();
        // Modality is set after the controls are built and packed, so a caller's setVisible(true)
        // blocks until the dialog is disposed.
        this.setModal(true);
    }

    protected void initComponents() {

        rdoIcms = new RadioButton();
        rdoIss = new RadioButton();
        txtValor = new TextFieldDecimal();
        lblValor = new JLabel();
        btnOk = new Button();
        btnCanc = new Button();

        setResizable(false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // With a null layout each control keeps the bounds set below, and nothing else sizes the
        // content pane, which is why the loop further down computes that size.
        getContentPane().setLayout(null);

        rdoIcms.setText("Taxa de ICMS");
        rdoIcms.setSelectDefault(true);
        rdoIcms.setSelected(true);
        getContentPane().add(rdoIcms);
        rdoIcms.setBounds(7, 6, 85, 18);

        rdoIss.setText("Taxa de ISS");
        getContentPane().add(rdoIss);
        rdoIss.setBounds(98, 6, 106, 18);

        getContentPane().add(txtValor);
        txtValor.setBounds(108, 29, 96, 19);

        lblValor.setText("Alíquota");
        getContentPane().add(lblValor);
        lblValor.setBounds(11, 28, 53, 21);

        btnOk.setText("Ok");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnOkActionPerformed(evt);
            }
        });
        getContentPane().add(btnOk);
        btnOk.setBounds(7, 54, 96, 19);

        btnCanc.setText("Cacelar");
        btnCanc.setMnemonic('C');
        btnCanc.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnCancActionPerformed(evt);
            }
        });
        getContentPane().add(btnCanc);
        btnCanc.setBounds(108, 54, 96, 19);

        // Calcula o tamanho do conteúdo do frame com base nos
        // tamanhos e posições dos componentes
        Dimension contentSize = new Dimension();
        // Width and height are the farthest right and bottom edges of any child. rdoIss, txtValor
        // and btnCanc reach 204 (for example 108 + 96), and the buttons reach 54 + 19 = 73, so
        // before insets the pane is 204 by 73.
        for (int cnt = 0; cnt < getContentPane().getComponentCount(); cnt++) {
            Component comp = getContentPane().getComponent(cnt);
            Rectangle bounds = comp.getBounds();
            contentSize.width = Math.max(bounds.x + bounds.width, contentSize.width);
            contentSize.height = Math.max(bounds.y + bounds.height, contentSize.height);
        }
        Insets insets = getContentPane().getInsets();
        contentSize.width += insets.right;
        contentSize.height += insets.bottom;
        getContentPane().setMinimumSize(contentSize);
        getContentPane().setPreferredSize(contentSize);
        // pack() uses the preferred size just set, and setLocationRelativeTo must come after it
        // because centering on the owner depends on the packed size.
        pack();
        setLocationRelativeTo(getOwner());

        // Grouping makes selecting one radio button deselect the other, and rdoIcms starts
        // selected, so one tax type is always chosen.
        ButtonGroup btnGroup = new ButtonGroup();
        btnGroup.add(rdoIcms);
        btnGroup.add(rdoIss);

        // 99.99 is passed as the field's maximum value.
        txtValor.setMaxValue(99.99);

        super.setComponenteFocoInicial(rdoIcms);
        // btnCanc is not part of the focus order given here.
        super.setFocusOrder(rdoIcms, rdoIss, txtValor, btnOk);
    }

    private void btnOkActionPerformed(ActionEvent event) {
        try {
            // The null check comes before the confirmation question, so a missing printer is
            // reported without asking anything.
            if (impressoraFiscal == null) {
                Mensagem.exibirMensagem("Impressora não configurada/encontrada ou parâmetro ECFNOME\nnão encontrado no cadastro de parâmetros gerais do sistema.");
                return;
            } // fim se

            // Only a result equal to JOptionPane.NO_OPTION stops here; any other returned value
            // goes on to program the rate.
            if (Mensagem.exibirMensagem(
                    "Deseja gerar programar alíquota?",
                    TipoMensagem.QUESTION, 1) == JOptionPane.NO_OPTION) {
                return;
            }// fim se

            RetornoECF retorno = programarAliquota();
            // A null return, null messages or an empty message string all count as success. Any
            // non-empty text is shown as a warning and the dialog stays open, so the user can
            // change the values and press Ok again.
            if (retorno != null
                    && retorno.getMensagens() != null
                    && retorno.getMensagens().length() > 0) {
                Mensagem.exibirMensagem(retorno.getMensagens(),
                        TipoMensagem.WARNING);
            } else {
                Mensagem.exibirMensagem(
                        "Alíquota programada com sucesso!");
                this.dispose();
            } // fim se
        } catch (ValidacaoException vex) {
            // Validation failures show only their message as a warning; every other exception goes
            // to TelaErro with a fixed context text, and in both cases the dialog stays open.
            Mensagem.exibirMensagem(vex.getMessage(),
                    TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao programar alíquota.");
        }// fim de try catch
    }

    private void btnCancActionPerformed(ActionEvent event) {
        this.dispose();
    }

    /**
     * Builds a MultitecSwingThread whose execucao reads the rate and the tax type from the
     * controls, calls setProgramaAliquota and stores the result with setRetornoDaExecucao. The
     * stored value is read back after iniciaExecucao and cast to RetornoECF, so execucao must
     * store that type or null.
     */
    private RetornoECF programarAliquota() throws Exception {
        MultitecSwingThread progressoThread = new MultitecSwingThread("Aguarde...", false) {

            public boolean execucao() throws Exception, ThreadCanceladaException {
                // rdoIss itself is never read here: because the two buttons are grouped, any state
                // in which rdoIcms is not selected sends the second code.
                super.setMensagem("Executando a programação da alíquota");
                //0=ICMS 1=ISS
                super.setRetornoDaExecucao(impressoraFiscal.setProgramaAliquota(
                        txtValor.getValorDecimal(),
                        (rdoIcms.isSelected() ? 0 : 1)));

                return true;
            } // fim de execucao()
        };// fim da classe annônima

        // executa a thread
        progressoThread.iniciaExecucao();

        // obtém o retorno gerado pela execução da thread
        return (RetornoECF) progressoThread.getRetornoDaExecucao();
    }

    /**
     * Public getters return each control and the printer to code outside the dialog.
     */
    public RadioButton getRdoIcms() {
        return rdoIcms;
    }

    public RadioButton getRdoIss() {
        return rdoIss;
    }

    public TextFieldDecimal getTxtValor() {
        return txtValor;
    }

    public JLabel getLblValor() {
        return lblValor;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public Button getBtnCanc() {
        return btnCanc;
    }

    public ImpressoraFiscal getImpressoraFiscal() {
        return impressoraFiscal;
    }

}
