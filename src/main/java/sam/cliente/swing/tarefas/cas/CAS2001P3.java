/*
 * Modal dialog that gathers the answers for closing periodic events and passes them to the
 * CAS2001P3 business object. The combo boxes are built empty in initComponents and are filled only
 * when the window first opens. The Gerar button then reads each combo's selected index and the
 * date field and makes the call inside a MultitecSwingThread. On success a message is shown and
 * the dialog closes; a ValidacaoException leaves it open with a warning.
 */
package sam.cliente.swing.tarefas.cas;

import br.com.multitec.utils.exceptions.ValidacaoException;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;

public class CAS2001P3 extends JDialog {
    private Label label1;
    /**
     * The selected index is sent, not the code in the item text: index 0 is "1 - Mensal" and index
     * 1 is "2 - Anual (13º Salário)".
     */
    private ComboBox cmbIndApuracao;
    private Button btnGerar;
    private Label label2;
    /**
     * This combo and the five that follow all get the "0 - Não" / "1 - Sim" items, so the index
     * sent matches the leading code (0 for Não, 1 for Sim).
     */
    private ComboBox cmbEvtRemun;
    private Label label3;
    private ComboBox cmbEvtPgtos;
    private Label label4;
    private ComboBox cmbEvtAqProd;
    private Label label5;
    private ComboBox cmbEvtComProd;
    private Label label6;
    private ComboBox cmbEvtContraAvNP;
    private Label label7;
    private ComboBox cmbEvtInfoComplPer;
    private Label label8;
    /**
     * Read with getValorDate and passed as the last argument of fecharEventosPeriodicos.
     */
    private TextFieldData txtCompSemMovto;

    /**
     * super(parent) has to run before initComponents, because setLocationRelativeTo there centres
     * the dialog on that owner.
     */
    public CAS2001P3(Dialog parent) {
        super(parent);
        super.setTitle("CAS2001P3 - Fechar Eventos Periódicos");
        initComponents();
        super.setModal(true);
    }

    private void initComponents() {
        label1 = new Label();
        cmbIndApuracao = new ComboBox();
        btnGerar = new Button();
        label2 = new Label();
        cmbEvtRemun = new ComboBox();
        label3 = new Label();
        cmbEvtPgtos = new ComboBox();
        label4 = new Label();
        cmbEvtAqProd = new ComboBox();
        label5 = new Label();
        cmbEvtComProd = new ComboBox();
        label6 = new Label();
        cmbEvtContraAvNP = new ComboBox();
        label7 = new Label();
        cmbEvtInfoComplPer = new ComboBox();
        label8 = new Label();
        txtCompSemMovto = new TextFieldData();

        // Filling the combos waits for the first windowOpened event, so they stay empty until the
        // dialog is shown.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                thisWindowOpened(e);
            }
        });

        Container contentPane = super.getContentPane();
        // With a null layout every component needs explicit pixel bounds; the right-hand controls
        // all end at x = 513 (273+240, 447+66, 433+80).
        contentPane.setLayout(null);

        label1.setText("Indicativo de período de apuração");
        contentPane.add(label1);
        label1.setBounds(11, 14, 164, 14);
        contentPane.add(cmbIndApuracao);
        cmbIndApuracao.setBounds(273, 7, 240, 21);

        btnGerar.setText("Gerar");
        btnGerar.setMnemonic('G');
        btnGerar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnGerarActionPerformed(e);
            }
        });
        contentPane.add(btnGerar);
        btnGerar.setBounds(229, 329, 85, 22);

        label2.setText("Possui informações relativas a remuneração de trabalhadores no período de apuração");
        contentPane.add(label2);
        label2.setBounds(11, 51, 420, 14);
        contentPane.add(cmbEvtRemun);
        cmbEvtRemun.setBounds(447, 44, 66, 21);

        label3.setText("Possui informações de pagamento de rendimentos de trabalho no período de apuração");
        contentPane.add(label3);
        label3.setBounds(11, 88, 425, 14);
        contentPane.add(cmbEvtPgtos);
        cmbEvtPgtos.setBounds(447, 81, 66, 21);

        label4.setText("Possui informações sobre a aquisição de produto rural de pessoas físicas");
        contentPane.add(label4);
        label4.setBounds(11, 125, 365, 14);
        contentPane.add(cmbEvtAqProd);
        cmbEvtAqProd.setBounds(447, 118, 66, 21);

        label5.setText("Possui informações de comercialização de produção");
        contentPane.add(label5);
        label5.setBounds(11, 162, 260, 14);
        contentPane.add(cmbEvtComProd);
        cmbEvtComProd.setBounds(447, 155, 66, 21);

        label6.setText("Contratou, por intermédio de sindicato, serviços de trabalhadores avulsos não portuários");
        contentPane.add(label6);
        label6.setBounds(11, 199, 434, 14);
        contentPane.add(cmbEvtContraAvNP);
        cmbEvtContraAvNP.setBounds(447, 192, 66, 21);

        label7.setText("Possui informações de desoneração de folha de pagamento");
        contentPane.add(label7);
        label7.setBounds(11, 236, 310, 14);
        contentPane.add(cmbEvtInfoComplPer);
        cmbEvtInfoComplPer.setBounds(447, 229, 66, 21);

        label8.setText("Primeira competência a partir da qual não houve movimento");
        contentPane.add(label8);
        // Unlike the other labels, label8 takes its preferred size instead of a fixed width.
        label8.setBounds(new Rectangle(new Point(11, 273), label8.getPreferredSize()));
        contentPane.add(txtCompSemMovto);
        txtCompSemMovto.setBounds(433, 266, 80, txtCompSemMovto.getPreferredSize().height);

        contentPane.setPreferredSize(new Dimension(540, 400));
        // The window is fixed at 540x400, the same as the preferred size set on the content pane.
        super.setSize(540, 400);
        super.setLocationRelativeTo(super.getOwner());

        txtCompSemMovto.setPattern(2);
        txtCompSemMovto.setExibeDefault(true);
    }

    /**
     * If filling a combo fails, the error is shown and the dialog is disposed, so the user is
     * never left with empty combos.
     */
    private void thisWindowOpened(WindowEvent e) {
        try {
            String[] itensIndApuracao = {"1 - Mensal", "2 - Anual (13º Salário)"};
            cmbIndApuracao.addItens(itensIndApuracao);
            // One array is shared by six combos, so each gets the same two items in the same
            // order.
            String[] itensSimNao = {"0 - Não", "1 - Sim"};
            cmbEvtRemun.addItens(itensSimNao);
            cmbEvtPgtos.addItens(itensSimNao);
            cmbEvtAqProd.addItens(itensSimNao);
            cmbEvtComProd.addItens(itensSimNao);
            cmbEvtContraAvNP.addItens(itensSimNao);
            cmbEvtInfoComplPer.addItens(itensSimNao);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    private void btnGerarActionPerformed(ActionEvent e) {
        try {
            // The business call runs inside MultitecSwingThread with a waiting message; execucao
            // returns true only after fecharEventosPeriodicos finishes without throwing.
            boolean confirmado = new MultitecSwingThread("Aguarde... fechando eventos periódicos", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    ProcessoMultitec.factory.getCAS2001P3BO().fecharEventosPeriodicos(
                            cmbIndApuracao.getSelectedIndex(),
                            cmbEvtRemun.getSelectedIndex(),
                            cmbEvtPgtos.getSelectedIndex(),
                            cmbEvtAqProd.getSelectedIndex(),
                            cmbEvtComProd.getSelectedIndex(),
                            cmbEvtContraAvNP.getSelectedIndex(),
                            cmbEvtInfoComplPer.getSelectedIndex(),
                            txtCompSemMovto.getValorDate());
                    return true;
                }
            }.iniciaExecucao();
            // The success message and dispose happen only when iniciaExecucao returns true; any
            // other result leaves the dialog open.
            if (confirmado) {
                Mensagem.exibirMensagem("Eventos periódicos fechados com sucesso!");
                super.dispose();
            }
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao fechar eventos periódicos");
        }
    }

    /**
     * The public getters return the components exactly as initComponents built them.
     */
    public Label getLabel1() {
        return label1;
    }

    public ComboBox getCmbIndApuracao() {
        return cmbIndApuracao;
    }

    public Button getBtnGerar() {
        return btnGerar;
    }

    public Label getLabel2() {
        return label2;
    }

    public ComboBox getCmbEvtRemun() {
        return cmbEvtRemun;
    }

    public Label getLabel3() {
        return label3;
    }

    public ComboBox getCmbEvtPgtos() {
        return cmbEvtPgtos;
    }

    public Label getLabel4() {
        return label4;
    }

    public ComboBox getCmbEvtAqProd() {
        return cmbEvtAqProd;
    }

    public Label getLabel5() {
        return label5;
    }

    public ComboBox getCmbEvtComProd() {
        return cmbEvtComProd;
    }

    public Label getLabel6() {
        return label6;
    }

    public ComboBox getCmbEvtContraAvNP() {
        return cmbEvtContraAvNP;
    }

    public Label getLabel7() {
        return label7;
    }

    public ComboBox getCmbEvtInfoComplPer() {
        return cmbEvtInfoComplPer;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldData getTxtCompSemMovto() {
        return txtCompSemMovto;
    }
}
