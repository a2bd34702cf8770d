/*
 * A modal dialog collects a date range, a profile letter, a CFOP code and PIS and COFINS rates,
 * then asks the fiscal printer object to generate the SPED records from them. The constructor
 * stores the printer and builds a form whose components are placed at fixed pixel positions. The
 * Gerar button checks the printer and the CFOP, asks for confirmation, and then calls the printer
 * inside a MultitecSwingThread. The result is read back once iniciaExecucao returns. A non-empty
 * message in the returned RetornoECF is shown as a warning and keeps the dialog open; otherwise
 * success is reported and the dialog is disposed.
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
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class SPV0202P1P6 extends TelaProcesso {

    private Label label1;
    private Label label2;
    private TextFieldData txtDataInicial;
    private Label label3;
    private TextFieldData txtDataFinal;
    private Label label4;
    private ComboBox cmbPerfil;
    private Label label5;
    private TextFieldString txtCFOP;
    private Label label6;
    private Label label7;
    private TextFieldDecimal txtAliqPIS;
    private TextFieldDecimal txtAliqCOFINS;
    private Button btnGerar;
    /**
     * May be null; btnGerarActionPerformed checks this first and refuses to generate anything.
     */
    private ImpressoraFiscal impressoraFiscal;

    /**
     * The title and printer are set before the form is built, and modality is set only after
     * initComponents has packed and positioned the window.
     */
    public SPV0202P1P6(Dialog owner, ImpressoraFiscal impressoraFiscal) {
        super(owner);
        super.setTitle("SPV0202P1P6 - SPED");
        this.impressoraFiscal = impressoraFiscal;
        initComponents();
        super.setModal(true);
    }

    /**
     * Builds every component with absolute bounds, derives the content pane's size from those
     * bounds, packs and centres the window, and then fills in the default values and the focus
     * order.
     */
    protected void initComponents() {
        label1 = new Label();
        label2 = new Label();
        txtDataInicial = new TextFieldData();
        label3 = new Label();
        txtDataFinal = new TextFieldData();
        label4 = new Label();
        cmbPerfil = new ComboBox();
        label5 = new Label();
        txtCFOP = new TextFieldString();
        label6 = new Label();
        label7 = new Label();
        txtAliqPIS = new TextFieldDecimal();
        txtAliqCOFINS = new TextFieldDecimal();
        btnGerar = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is sized automatically, so each component added below needs
        // its own setBounds call or it stays zero-sized and invisible.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("<html>Gera o arquivo do SPED Fiscal com todos os registros obrigat\u00f3rios.<br>Somente da impressora fiscal t\u00e9rmica (MFD).</html>");
        contentPane.add(label1);
        // Labels take their preferred size, so their width follows their text and font; only the
        // text fields and button use explicit widths.
        label1.setBounds(new Rectangle(new Point(8, 6), label1.getPreferredSize()));

        //---- label2 ----
        label2.setText("Data Inicial");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(8, 47), label2.getPreferredSize()));
        contentPane.add(txtDataInicial);
        txtDataInicial.setBounds(72, 40, 100, txtDataInicial.getPreferredSize().height);

        //---- label3 ----
        label3.setText("Data Final");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(8, 76), label3.getPreferredSize()));
        contentPane.add(txtDataFinal);
        txtDataFinal.setBounds(72, 69, 100, txtDataFinal.getPreferredSize().height);

        //---- label4 ----
        label4.setText("Perfil");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(237, 47), label4.getPreferredSize()));
        contentPane.add(cmbPerfil);
        cmbPerfil.setBounds(270, 40, 37, cmbPerfil.getPreferredSize().height);

        //---- label5 ----
        label5.setText("CFOP");
        contentPane.add(label5);
        label5.setBounds(new Rectangle(new Point(237, 76), label5.getPreferredSize()));
        contentPane.add(txtCFOP);
        txtCFOP.setBounds(270, 71, 37, txtCFOP.getPreferredSize().height);

        //---- label6 ----
        label6.setText("Al\u00edq. PIS");
        contentPane.add(label6);
        label6.setBounds(new Rectangle(new Point(8, 104), label6.getPreferredSize()));

        //---- label7 ----
        label7.setText("Al\u00edq. COFINS");
        contentPane.add(label7);
        label7.setBounds(new Rectangle(new Point(8, 131), label7.getPreferredSize()));

        //---- txtAliqPIS ----
        txtAliqPIS.setMaxValue(99.99);
        contentPane.add(txtAliqPIS);
        txtAliqPIS.setBounds(72, 99, 44, txtAliqPIS.getPreferredSize().height);

        //---- txtAliqCOFINS ----
        txtAliqCOFINS.setMaxValue(99.99);
        contentPane.add(txtAliqCOFINS);
        txtAliqCOFINS.setBounds(72, 126, 44, 19);

        //---- btnGerar ----
        btnGerar.setText("Gerar");
        btnGerar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnGerarActionPerformed(e);
            }
        });
        contentPane.add(btnGerar);
        btnGerar.setBounds(160, 110, 152, 29);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The preferred size is the farthest right and bottom edge of any child. For example,
            // btnGerar reaches x = 160 + 152 = 312 and txtAliqCOFINS reaches y = 126 + 19 = 145.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            // Only the right and bottom insets are added, because the bounds already include the
            // offset from the top-left corner.
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack must come after setPreferredSize so the window fits the computed area, and centring
        // must come after pack so it uses the final size.
        pack();
        setLocationRelativeTo(getOwner());

        // The defaults are applied after packing: both dates are set to the current day and the
        // CFOP to 5929, so the form can be submitted unchanged.
        txtDataInicial.setExibeDefault(true);
        txtDataInicial.setValor(new Date());
        txtDataFinal.setExibeDefault(true);
        txtDataFinal.setValor(new Date());
        txtCFOP.setValor("5929");
        cmbPerfil.addItem("T");
        cmbPerfil.addItem("A");
        cmbPerfil.addItem("B");
        super.setComponenteFocoInicial(txtDataInicial);
        // Tab order does not follow the screen layout: the two rates in the left column come
        // before the profile and the CFOP in the right column.
        super.setFocusOrder(txtDataInicial, txtDataFinal, txtAliqPIS, txtAliqCOFINS, cmbPerfil, txtCFOP, btnGerar);
    }

    private void btnGerarActionPerformed(ActionEvent evt) {
        try {
            if (impressoraFiscal == null) {
                Mensagem.exibirMensagem("Impressora não configurada/encontrada ou parâmetro ECFNOME\n"
                        + "não encontrado no cadastro de parâmetros gerais do sistema.");
                return;
            }
            // A CFOP shorter than four characters is rejected and focus returns to the field, so
            // "592" stops here and "5929" passes.
            if (txtCFOP.getValorString() == null || txtCFOP.getValorString().length() < 4) {
                Mensagem.exibirMensagem("Necessário informar o CFOP.");
                txtCFOP.requestFocus();
                return;
            }
            // Only an answer equal to JOptionPane.NO_OPTION cancels; any other return value goes
            // on to generate the records.
            if (Mensagem.exibirMensagem("Deseja gerar arquivo com registros do SPED?", TipoMensagem.QUESTION, 1) == JOptionPane.NO_OPTION) {
                return;
            }
            RetornoECF retorno = geraRegistrosSPED();
            // A null result, or one with null or empty messages, counts as success.
            if (retorno != null && (retorno.getMensagens() != null) && retorno.getMensagens().length() > 0) {
                Mensagem.exibirMensagem(retorno.getMensagens(), TipoMensagem.WARNING);
            } else {
                Mensagem.exibirMensagem("Arquivo com registros do SPED gerado com sucesso!");
                this.dispose();
            }
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gerar registros SPED.");
        }
    }

    /**
     * The field values are read inside execucao, not before the thread starts. The profile is cast
     * to String, which holds because only the strings T, A and B are added to the combo.
     */
    private RetornoECF geraRegistrosSPED() throws Exception {
        MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                super.setMensagem("Gerando registros SPED");
                setRetornoDaExecucao(impressoraFiscal.geraRegistrosSPED(txtDataInicial.getValorDate(),
                        txtDataFinal.getValorDate(), (String) cmbPerfil.getSelectedItem(),
                        txtCFOP.getValorString(), txtAliqPIS.getValorDecimal(), txtAliqCOFINS.getValorDecimal()));
                return true;
            }
        };
        thread.iniciaExecucao();
        // The caller receives whatever execucao stored through setRetornoDaExecucao, cast to
        // RetornoECF.
        return (RetornoECF) thread.getRetornoDaExecucao();
    }

    /**
     * The accessors return the live components themselves, so callers can read or change the form
     * directly.
     */
    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public Label getLabel4() {
        return label4;
    }

    public ComboBox getCmbPerfil() {
        return cmbPerfil;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldString getTxtCFOP() {
        return txtCFOP;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldDecimal getTxtAliqPIS() {
        return txtAliqPIS;
    }

    public TextFieldDecimal getTxtAliqCOFINS() {
        return txtAliqCOFINS;
    }

    public Button getBtnGerar() {
        return btnGerar;
    }

}
