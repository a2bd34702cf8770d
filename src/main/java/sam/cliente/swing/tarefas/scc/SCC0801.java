/*
 * Collects a range of representative codes and a range of calculation dates, then, after the user
 * confirms, passes them to SCC0801BO to post commissions to the financial module. initComponents
 * builds an absolute-layout form and wires two navigation controls, one per range bound, that fill
 * a code field and a name label each. A ButtonList groups the two controls and later turns the
 * range into a where clause. windowLoad links the controls once the window loads, and the Ok
 * handler runs the business call on a MultitecSwingThread, closing the dialog only on success.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scc.SCC0801BO;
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

public class SCC0801 extends TelaProcesso {

    public SCC0801(Frame parent) {
        super(parent);
        super.setTitle("SCC0801 - Lançar Comissões no Financeiro");
        initComponents();
    }

    /**
     * Must run before the dialog is used. It creates every component, sizes and packs the window,
     * then sets the default dates and builds the navigation controls that windowLoad and
     * btnOkActionPerformed rely on.
     */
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
        txtDtCalcIni = new TextFieldData();
        txtDtCalcFin = new TextFieldData();
        btnOk = new Button();
        Container contentPane = getContentPane();
        // A null layout means each child needs explicit bounds, and the container gives no useful
        // preferred size of its own, so each container's size is computed by hand below.
        contentPane.setLayout(null);
        panel1.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP));
        panel1.setLayout(null);
        labelDa11ent.setText("Inicial");
        panel1.add(labelDa11ent);
        labelDa11ent.setBounds(7, 21, 30, 14);
        labelDa11ent2.setText("Final");
        panel1.add(labelDa11ent2);
        labelDa11ent2.setBounds(7, 46, 30, 14);
        nvgAb80RepI.setMaxLength(10);
        panel1.add(nvgAb80RepI);
        nvgAb80RepI.setBounds(37, 16, 99, 20);
        nvgAb80RepF.setMaxLength(10);
        panel1.add(nvgAb80RepF);
        nvgAb80RepF.setBounds(37, 41, 99, 20);
        lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAa80naInicial);
        lblAa80naInicial.setBounds(139, 16, 216, 20);
        lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAa80naFinal);
        lblAa80naFinal.setBounds(139, 41, 216, 20);
        panel1.add(btlAb80Rep);
        btlAb80Rep.setBounds(360, 25, 40, 31);
        Dimension panelSize = new Dimension();
        // Keeps the farthest right and bottom edge of any child. For panel1 the ButtonList reaches
        // x 360+40=400 and the fields reach y 41+20=61, so the size starts at 400x61.
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle r = panel1.getComponent(i).getBounds();
            panelSize.width = Math.max(r.x + r.width, panelSize.width);
            panelSize.height = Math.max(r.y + r.height, panelSize.height);
        }
        // Only the right and bottom insets are added because the child bounds already sit past the
        // left and top border.
        Insets i = panel1.getInsets();
        panelSize.width += i.right;
        panelSize.height += i.bottom;
        panel1.setMinimumSize(panelSize);
        panel1.setPreferredSize(panelSize);
        contentPane.add(panel1);
        panel1.setBounds(4, 1, 406, 69);
        panel3.setBorder(new TitledBorder(null, "Cálculos", TitledBorder.LEADING, TitledBorder.TOP));
        panel3.setLayout(null);
        labelDa11ent3.setText("Inicial");
        panel3.add(labelDa11ent3);
        labelDa11ent3.setBounds(7, 22, 30, 14);
        labelDa11ent4.setText("Final");
        panel3.add(labelDa11ent4);
        labelDa11ent4.setBounds(7, 47, 30, 14);
        panel3.add(txtDtCalcIni);
        txtDtCalcIni.setBounds(37, 16, 100, 20);
        panel3.add(txtDtCalcFin);
        txtDtCalcFin.setBounds(37, 41, 100, 20);
        Dimension panelSize3 = new Dimension();
        for (int i3 = 0; i3 < panel3.getComponentCount(); i3++) {
            Rectangle r = panel3.getComponent(i3).getBounds();
            panelSize3.width = Math.max(r.x + r.width, panelSize3.width);
            panelSize3.height = Math.max(r.y + r.height, panelSize3.height);
        }
        Insets i3 = panel3.getInsets();
        panelSize3.width += i3.right;
        panelSize3.height += i3.bottom;
        panel3.setMinimumSize(panelSize3);
        panel3.setPreferredSize(panelSize3);
        contentPane.add(panel3);
        panel3.setBounds(4, 75, 145, 69);
        btnOk.setText("Ok");
        btnOk.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(317, 112, 90, 26);
        Dimension contentPaneSize = new Dimension();
        // Same edge scan for the content pane. panel1 ends at x 4+406=410 and panel3 at y
        // 75+69=144, both past the Ok button's 407 and 138, so the pane prefers 410x144 plus its
        // right and bottom insets.
        for (int i2 = 0; i2 < contentPane.getComponentCount(); i2++) {
            Rectangle r = contentPane.getComponent(i2).getBounds();
            contentPaneSize.width = Math.max(r.x + r.width, contentPaneSize.width);
            contentPaneSize.height = Math.max(r.y + r.height, contentPaneSize.height);
        }
        Insets i2 = contentPane.getInsets();
        contentPaneSize.width += i2.right;
        contentPaneSize.height += i2.bottom;
        contentPane.setMinimumSize(contentPaneSize);
        contentPane.setPreferredSize(contentPaneSize);
        // pack sizes the window from the preferred size just set, and it must precede centring so
        // that setLocationRelativeTo uses the final size.
        pack();
        setLocationRelativeTo(getOwner());
        txtDtCalcIni.setExibeDefault(true);
        // The wide default range means the date filter spans 1900 through 2100 unless the user
        // narrows it.
        txtDtCalcIni.setText("01/01/1900");
        txtDtCalcFin.setExibeDefault(true);
        txtDtCalcFin.setText("31/12/2100");
        // Lookups for the initial bound accept only rows with ab80rep = 1, joined by AND to
        // RootDAO's standard where for Ab80 and this client/server id; intOpcao is ignored.
        controleAb80RepI = new ControleDeNavegacao(Ab80.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer intOpcao) {
                return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SCC0801.this.getIdClientServer()));
            }
        };
        controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
        controleAb80RepI.adicionaComponente(lblAa80naInicial, "aa80na");
        // Uses the same filter as the initial control, so both bounds choose from the same rows.
        controleAb80RepF = new ControleDeNavegacao(Ab80.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer intOpcao) {
                return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SCC0801.this.getIdClientServer()));
            }
        };
        controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
        controleAb80RepF.adicionaComponente(lblAa80naFinal, "aa80na");
        // Both controls feed the ButtonList, which lists the code and name columns; its
        // getWhereInicialFinal later supplies the range to the business call.
        btlAb80Rep.configurarButtonList(this, "Representantes", new String[] { "ab80codigo;Código", "aa80na;Nome" }, controleAb80RepI, controleAb80RepF);
        super.setComponenteFocoInicial(nvgAb80RepI);
        super.setFocusOrder(nvgAb80RepI, nvgAb80RepF, txtDtCalcIni, txtDtCalcFin, btnOk);
    }

    protected void windowLoad() {
        // Runs at load rather than in initComponents, linking the initial and final controls as
        // one range.
        ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
    }

    private void btnOkActionPerformed(ActionEvent e) {
        try {
            // 1: the user did not confirm
            if (Mensagem.exibirMensagem("Confirma lançamento das comissões no financeiro?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
            // execucao does the work off the event thread, and iniciaExecucao hands its result
            // back into bOk.
            Boolean bOk = new MultitecSwingThread("Aguarde...", true) {

                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCC0801BO bo = ProcessoMultitec.factory.getSCC0801BO();
                    // Gives the business object this thread's control object before the posting
                    // starts.
                    bo.setControleThread(this.getControleThread());
                    // The range and both dates are read when the thread runs, so edits made before
                    // confirming are used.
                    bo.lancarComissoesNoSCF(btlAb80Rep.getWhereInicialFinal(), txtDtCalcIni.getValorDate(), txtDtCalcFin.getValorDate());
                    return true;
                }
            }.iniciaExecucao();
            // Only a true result shows the success message and closes the dialog; otherwise the
            // form stays open with its values.
            if (bOk) {
                Mensagem.exibirMensagem("Comissões lançadas no financeiro com sucesso.");
                this.dispose();
            }
        } catch (ValidacaoException exv) {
            Mensagem.exibirMensagem(exv.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao lançar comissões no financeiro.");
        }
    }

    private Panel panel1;

    private Label labelDa11ent;

    private Label labelDa11ent2;

    private TextFieldNavegacao nvgAb80RepI;

    private TextFieldNavegacao nvgAb80RepF;

    private Label lblAa80naInicial;

    private Label lblAa80naFinal;

    private ButtonList btlAb80Rep;

    private Panel panel3;

    private Label labelDa11ent3;

    private Label labelDa11ent4;

    private TextFieldData txtDtCalcIni;

    private TextFieldData txtDtCalcFin;

    private Button btnOk;

    /**
     * Navigation controls for the lower and upper representative code, created in initComponents
     * and shared with windowLoad and the ButtonList.
     */
    private ControleDeNavegacao controleAb80RepI;

    private ControleDeNavegacao controleAb80RepF;

    /**
     * Accessors return the component instances themselves; all are set because the constructor
     * calls initComponents.
     */
    public Button getBtnOk() {
        return btnOk;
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

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public TextFieldData getTxtDtCalcFin() {
        return txtDtCalcFin;
    }

    public TextFieldData getTxtDtCalcIni() {
        return txtDtCalcIni;
    }
}
