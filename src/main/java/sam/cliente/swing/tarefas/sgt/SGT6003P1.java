/*
 * Builds a modal dialog that deletes entries matching a worker code range, a retention code range
 * and a date period, and hands the work to SGT6003P1BO. initComponents places every widget at an
 * absolute position and sizes each panel and the content pane from their children. It then binds
 * the code fields to ControleDeNavegacao instances and gives each initial/final pair to a
 * ButtonList. windowLoad passes those pairs on when the window opens. Pressing Excluir asks for
 * confirmation, then runs the deletion on a MultitecSwingThread with the two dates and the where
 * clauses from the button lists. On success it reports and closes the dialog.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT6003P1BO;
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
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab83;

/**
 * Extends TelaProcesso, which supplies windowLoad, the focus setters and getIdClientServer used
 * below.
 */
public class SGT6003P1 extends TelaProcesso {

    private Button btnExcluir;

    /**
     * Period group: two date fields whose values become the first two arguments of
     * excluirLancamentos.
     */
    private Panel pnlPeriodo;
    private TextFieldData txtDataIni;
    private TextFieldData txtDataFin;
    private Label label7;
    private Label label6;

    /**
     * Retention group: initial and final code fields, each with a bevelled description label
     * beside it, plus btlAb19.
     */
    private Panel pnlControleDa02port3;
    private Label labelDa02oper3;
    private TextFieldNavegacao nvgAb19F;
    private Label lblAb19descrF;
    private Label labelDa02oper2;
    private TextFieldNavegacao nvgAb19I;
    private Label lblAb19descrI;
    private ButtonList btlAb19;

    /**
     * Worker group: initial and final code fields, with the name labels declared further down and
     * btlAb83.
     */
    private Panel pnlControleAa81;
    private Label labelAb80codigoIni2;
    private TextFieldNavegacao nvgAb83I;
    private Label labelAb80codigoFin2;
    private TextFieldNavegacao nvgAb83F;
    private ButtonList btlAb83;

    private Label lblAb83nomeI;
    private Label lblAb83nomeF;

    /**
     * One control per bound of the worker range; each ties a code field to its name label, and
     * both go to btlAb83, whose getWhereInicialFinal feeds the deletion.
     */
    private ControleDeNavegacao controleAb83Ini;
    private ControleDeNavegacao controleAb83Fin;

    /**
     * Same as above for the retention range, but created as anonymous subclasses that add a fixed
     * filter to their lookups.
     */
    private ControleDeNavegacao controleAb19Ini;
    private ControleDeNavegacao controleAb19Fin;

    public SGT6003P1(Dialog parent) {
        super(parent);
        setTitle("SGT6003P1 - Excluir Lançamentos");

        // All components and navigation controls are created here, so the getters below return
        // them only once this call has run.
        initComponents();
        
        super.setModal(true);
    }

    protected void initComponents() {

        btnExcluir = new Button();
        pnlPeriodo = new Panel();
        txtDataIni = new TextFieldData();
        txtDataFin = new TextFieldData();
        label7 = new Label();
        label6 = new Label();
        pnlControleDa02port3 = new Panel();
        labelDa02oper3 = new Label();
        nvgAb19F = new TextFieldNavegacao();
        lblAb19descrF = new Label();
        labelDa02oper2 = new Label();
        nvgAb19I = new TextFieldNavegacao();
        lblAb19descrI = new Label();
        btlAb19 = new ButtonList();
        pnlControleAa81 = new Panel();
        labelAb80codigoIni2 = new Label();
        nvgAb83I = new TextFieldNavegacao();
        labelAb80codigoFin2 = new Label();
        nvgAb83F = new TextFieldNavegacao();
        btlAb83 = new ButtonList();
        lblAb83nomeI = new Label();
        lblAb83nomeF = new Label();

        Container contentPane = getContentPane();
        // With a null layout, every setBounds call below fixes position and size in pixels, and
        // nothing resizes with the dialog.
        contentPane.setLayout(null);

        btnExcluir.setText("Excluir");
        btnExcluir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnExcluirActionPerformed(e);
            }
        });
        contentPane.add(btnExcluir);
        // Bounds may be set after add, but they must be set before the size scans further down
        // read them.
        btnExcluir.setBounds(155, 183, 85, 25);

        //======== pnlPeriodo ========
        {
            pnlPeriodo.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
            pnlPeriodo.setLayout(null);

            // The defaults span 01/01/1900 to 31/12/2099, so unless the user narrows them the
            // period covers any date in that span.
            txtDataIni.setText("01/01/1900");
            pnlPeriodo.add(txtDataIni);
            txtDataIni.setBounds(38, 17, 100, 20);

            txtDataFin.setText("31/12/2099");
            pnlPeriodo.add(txtDataFin);
            txtDataFin.setBounds(38, 42, 100, 20);

            label7.setText("Final");
            pnlPeriodo.add(label7);
            label7.setBounds(8, 48, 22, 14);

            label6.setText("Inicial");
            pnlPeriodo.add(label6);
            label6.setBounds(8, 23, 27, 14);

            // Calcula o tamanho necessário
            Dimension pnlPeriodoSize = new Dimension();
            // Takes the right and bottom edge of each child: 138x37, 138x62, 30x62 and 35x37, so
            // the size is 138 by 62 before insets.
            for (int i = 0; i < pnlPeriodo.getComponentCount(); i++) {
                Rectangle bnd = pnlPeriodo.getComponent(i).getBounds();
                pnlPeriodoSize.width = Math.max(bnd.x + bnd.width, pnlPeriodoSize.width);
                pnlPeriodoSize.height = Math.max(bnd.y + bnd.height, pnlPeriodoSize.height);
            }
            // Only the right and bottom insets are added, because each child's x and y are already
            // measured from the panel origin, which includes the left and top border.
            Insets pnlPeriodoInsets = pnlPeriodo.getInsets();
            pnlPeriodoSize.width = pnlPeriodoSize.width + pnlPeriodoInsets.right;
            pnlPeriodoSize.height = pnlPeriodoSize.height + pnlPeriodoInsets.bottom;
            pnlPeriodo.setMinimumSize(pnlPeriodoSize);
            pnlPeriodo.setPreferredSize(pnlPeriodoSize);
        }
        contentPane.add(pnlPeriodo);
        // These bounds, not the preferred size computed above, decide where the panel sits and how
        // large it is, since the content pane has no layout manager.
        pnlPeriodo.setBounds(2, 141, 147, 70);

        //======== pnlControleDa02port3 ========
        {
            pnlControleDa02port3.setBorder(new TitledBorder(null, "Reten\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleDa02port3.setLayout(null);

            labelDa02oper3.setText("Final");
            pnlControleDa02port3.add(labelDa02oper3);
            // Width and height come from the label's preferred size, so the label fits its text
            // whatever the font.
            labelDa02oper3.setBounds(new Rectangle(new Point(6, 48), labelDa02oper3.getPreferredSize()));

            // Retention code fields accept at most 4 characters, against 10 for the worker codes.
            nvgAb19F.setMaxLength(4);
            pnlControleDa02port3.add(nvgAb19F);
            nvgAb19F.setBounds(35, 42, 58, 20);

            lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleDa02port3.add(lblAb19descrF);
            lblAb19descrF.setBounds(96, 42, 260, 20);

            labelDa02oper2.setText("Inicial");
            pnlControleDa02port3.add(labelDa02oper2);
            labelDa02oper2.setBounds(new Rectangle(new Point(6, 24), labelDa02oper2.getPreferredSize()));

            nvgAb19I.setMaxLength(4);
            pnlControleDa02port3.add(nvgAb19I);
            nvgAb19I.setBounds(35, 18, 58, 20);

            lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleDa02port3.add(lblAb19descrI);
            lblAb19descrI.setBounds(96, 18, 260, 20);
            pnlControleDa02port3.add(btlAb19);
            // btlAb19 sits to the right of the description labels, straddling both rows from y 25
            // to 56.
            btlAb19.setBounds(360, 25, 40, 31);

            // Calcula o tamanho necessário
            Dimension pnlControleDa02port3Size = new Dimension();
            // Same edge scan: btlAb19 ends at x 400 and lblAb19descrF at y 62, so the size is at
            // least 400 by 62 before insets.
            for (int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
                Rectangle bnd = pnlControleDa02port3.getComponent(i).getBounds();
                pnlControleDa02port3Size.width = Math.max(bnd.x + bnd.width, pnlControleDa02port3Size.width);
                pnlControleDa02port3Size.height = Math.max(bnd.y + bnd.height, pnlControleDa02port3Size.height);
            }
            Insets pnlControleDa02port3Insets = pnlControleDa02port3.getInsets();
            pnlControleDa02port3Size.width = pnlControleDa02port3Size.width + pnlControleDa02port3Insets.right;
            pnlControleDa02port3Size.height = pnlControleDa02port3Size.height + pnlControleDa02port3Insets.bottom;
            pnlControleDa02port3.setMinimumSize(pnlControleDa02port3Size);
            pnlControleDa02port3.setPreferredSize(pnlControleDa02port3Size);
        }
        contentPane.add(pnlControleDa02port3);
        pnlControleDa02port3.setBounds(2, 71, 407, 70);

        //======== pnlControleAa81 ========
        {
            pnlControleAa81.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa81.setLayout(null);

            labelAb80codigoIni2.setText("Inicial");
            pnlControleAa81.add(labelAb80codigoIni2);
            // The width is fixed at 29, while the height follows the label's preferred size.
            labelAb80codigoIni2.setBounds(6, 23, 29, labelAb80codigoIni2.getPreferredSize().height);

            nvgAb83I.setMaxLength(10);
            pnlControleAa81.add(nvgAb83I);
            nvgAb83I.setBounds(35, 17, 102, nvgAb83I.getPreferredSize().height);

            labelAb80codigoFin2.setText("Final");
            pnlControleAa81.add(labelAb80codigoFin2);
            labelAb80codigoFin2.setBounds(6, 47, 24, labelAb80codigoFin2.getPreferredSize().height);

            nvgAb83F.setMaxLength(10);
            pnlControleAa81.add(nvgAb83F);
            nvgAb83F.setBounds(35, 41, 102, nvgAb83F.getPreferredSize().height);
            pnlControleAa81.add(btlAb83);
            btlAb83.setBounds(360, 24, 40, 31);

            lblAb83nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAb83nomeI);
            lblAb83nomeI.setBounds(140, 17, 216, 20);

            lblAb83nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAb83nomeF);
            lblAb83nomeF.setBounds(140, 41, 216, 20);

            // Calcula o tamanho necessário
            Dimension pnlControleAa81Size = new Dimension();
            // Here btlAb83 ends at x 400 and lblAb83nomeF at y 61, so the size is at least 400 by
            // 61 before insets.
            for (int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
                Rectangle bnd = pnlControleAa81.getComponent(i).getBounds();
                pnlControleAa81Size.width = Math.max(bnd.x + bnd.width, pnlControleAa81Size.width);
                pnlControleAa81Size.height = Math.max(bnd.y + bnd.height, pnlControleAa81Size.height);
            }
            Insets pnlControleAa81Insets = pnlControleAa81.getInsets();
            pnlControleAa81Size.width = pnlControleAa81Size.width + pnlControleAa81Insets.right;
            pnlControleAa81Size.height = pnlControleAa81Size.height + pnlControleAa81Insets.bottom;
            pnlControleAa81.setMinimumSize(pnlControleAa81Size);
            pnlControleAa81.setPreferredSize(pnlControleAa81Size);
        }
        contentPane.add(pnlControleAa81);
        // The panels stack at y 1, 71 and 141, each 70 high, so they touch without gaps.
        pnlControleAa81.setBounds(2, 1, 407, 70);

        // Calcula o tamanho necessário
        Dimension contentPaneSize = new Dimension();
        // Runs only after all four children have bounds: right edges 240, 149, 409, 409 and bottom
        // edges 208, 211, 141, 71 give 409 by 211, plus the right and bottom insets.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bnd = contentPane.getComponent(i).getBounds();
            contentPaneSize.width = Math.max(bnd.x + bnd.width, contentPaneSize.width);
            contentPaneSize.height = Math.max(bnd.y + bnd.height, contentPaneSize.height);
        }
        Insets contentPaneInsets = contentPane.getInsets();
        contentPaneSize.width = contentPaneSize.width + contentPaneInsets.right;
        contentPaneSize.height = contentPaneSize.height + contentPaneInsets.bottom;
        contentPane.setMinimumSize(contentPaneSize);
        contentPane.setPreferredSize(contentPaneSize);
        // pack sizes the dialog from the preferred size set just above, so it must follow
        // setPreferredSize; centring comes after pack because it needs the final size.
        pack();
        setLocationRelativeTo(getOwner());

        txtDataIni.setExibeDefault(true);
        txtDataFin.setExibeDefault(true);

        // Each worker control binds the code field to ab83codigo and the label to ab83nome of
        // Ab83; keeping the initial and final controls separate lets each bound be looked up on
        // its own.
        controleAb83Ini = new ControleDeNavegacao(Ab83.class);
        controleAb83Ini.adicionaComponente(nvgAb83I, "ab83codigo");
        controleAb83Ini.adicionaComponente(lblAb83nomeI, "ab83nome");
        controleAb83Fin = new ControleDeNavegacao(Ab83.class);
        controleAb83Fin.adicionaComponente(nvgAb83F, "ab83codigo");
        controleAb83Fin.adicionaComponente(lblAb83nomeF, "ab83nome");

        // Each column entry pairs a property name with a title, split by a semicolon; the controls
        // are passed initial first, then final.
        btlAb83.configurarButtonList(this, "Trabalhadores",
                new String[]{"ab83codigo;Código", "ab83nome;Nome"}, controleAb83Ini, controleAb83Fin);

        controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer id) {
                // The id argument is not used: ab19grupo = 24 is joined by AND to RootDAO's
                // standard clause for Ab19 and this screen's client server id, and the trailing
                // space in the literal keeps the two parts apart.
                return ParametrosWhere.createWhere("ab19grupo = 24 " + RootDAO.getWherePadrao("AND", Ab19.class, SGT6003P1.this.getIdClientServer()));
            }
        };
        controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
        controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");

        controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer id) {
                // Repeats the same filter so both bounds of the retention range are looked up
                // under identical conditions.
                return ParametrosWhere.createWhere("ab19grupo = 24 " + RootDAO.getWherePadrao("AND", Ab19.class, SGT6003P1.this.getIdClientServer()));
            }
        };
        controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
        controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");

        btlAb19.configurarButtonList(this, "Retenção",
                new String[]{"ab19codigo;Código", "ab19descr;Descrição"}, controleAb19Ini, controleAb19Fin);

        super.setComponenteFocoInicial(nvgAb83I);
        // Focus follows the screen from top to bottom: worker codes, retention codes, dates, then
        // the Excluir button.
        super.setFocusOrder(nvgAb83I, nvgAb83F, nvgAb19I, nvgAb19F, txtDataIni, txtDataFin, btnExcluir);
    }

    @Override
    protected void windowLoad() {
        // Uses the controls built in initComponents; each call takes the initial control first and
        // its final partner second, in the same order given to the button lists.
        ControleDeNavegacao.inicialFinal(controleAb83Ini, controleAb83Fin);
        ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
    }

    private void btnExcluirActionPerformed(ActionEvent e) {
        try {
            // Only an explicit NO_OPTION returns early; any other result of the question goes on
            // to the deletion.
            if (Mensagem.exibirMensagem("Confirma exclusão dos lançamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // The field values are read inside execucao when the thread runs, not when this object
            // is built, so they reflect the screen at execution time.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", false) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SGT6003P1BO bo = ProcessoMultitec.factory.getSGT6003P1BO();
                    // The BO gets this thread's control object before excluirLancamentos is
                    // called, so that call runs with it already set.
                    bo.setControleThread(this.getControleThread());

                    // Start date, end date, then the where clauses from the worker and retention
                    // button lists, in that order.
                    bo.excluirLancamentos(txtDataIni.getValorDate(),
                            txtDataFin.getValorDate(), btlAb83.getWhereInicialFinal(),
                            btlAb19.getWhereInicialFinal());

                    // Reached only when excluirLancamentos returns without throwing; an exception
                    // leaves execucao before this line.
                    return true;
                }
            };

            // The success message and dispose run only when iniciaExecucao returns true; otherwise
            // the dialog stays open with the filters as entered.
            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Lançamentos excluídos com sucesso.");
                dispose();
            }
        } catch (ValidacaoException ere) {
            // Validation failures appear as a warning, without the error screen.
            Mensagem.exibirMensagem(ere.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            // Any other exception goes to TelaErro with a fixed message, and the dialog stays
            // open.
            TelaErro.trataErro(ex, "Erro ao excluir lançamentos.");
        }
    }   

    /**
     * Accessors from here to the end return the fields themselves, so callers act on the same
     * components and controls this dialog uses.
     */
    public Button getBtnExcluir() {
        return btnExcluir;
    }

    public Panel getPnlPeriodo() {
        return pnlPeriodo;
    }

    public TextFieldData getTxtDataIni() {
        return txtDataIni;
    }

    public Panel getPnlControleDa02port3() {
        return pnlControleDa02port3;
    }

    public Label getLabelDa02oper3() {
        return labelDa02oper3;
    }

    public TextFieldNavegacao getNvgAb19F() {
        return nvgAb19F;
    }

    public Label getLblAb19descrF() {
        return lblAb19descrF;
    }

    public Label getLabelDa02oper2() {
        return labelDa02oper2;
    }

    public TextFieldNavegacao getNvgAb19I() {
        return nvgAb19I;
    }

    public Label getLblAb19descrI() {
        return lblAb19descrI;
    }

    public ButtonList getBtlAb19() {
        return btlAb19;
    }

    public TextFieldNavegacao getNvgAb83I() {
        return nvgAb83I;
    }

    public Label getLabelAb80codigoFin2() {
        return labelAb80codigoFin2;
    }

    public TextFieldNavegacao getNvgAb83F() {
        return nvgAb83F;
    }

    public ButtonList getBtlAb83() {
        return btlAb83;
    }

    public Label getLblAb83nomeI() {
        return lblAb83nomeI;
    }

    public Label getLblAb83nomeF() {
        return lblAb83nomeF;
    }

    /**
     * These four return the navigation controls built at the end of initComponents, including the
     * anonymous subclasses that filter the retention lookups.
     */
    public ControleDeNavegacao getControleAb83Ini() {
        return controleAb83Ini;
    }

    public ControleDeNavegacao getControleAb83Fin() {
        return controleAb83Fin;
    }

    public ControleDeNavegacao getControleAb19Ini() {
        return controleAb19Ini;
    }

    public ControleDeNavegacao getControleAb19Fin() {
        return controleAb19Fin;
    }

    /**
     * Returns the field whose date becomes the end of the period passed to excluirLancamentos.
     */
    public TextFieldData getTxtDataFin() {
        return txtDataFin;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel6() {
        return label6;
    }

    public Panel getPnlControleAa81() {
        return pnlControleAa81;
    }

    public Label getLabelAb80codigoIni2() {
        return labelAb80codigoIni2;
    }
}
