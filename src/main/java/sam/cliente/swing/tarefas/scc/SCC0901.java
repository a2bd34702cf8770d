/*
 * Runs a Swing screen that posts sales-representative commissions into the accounting module.
 * initComponents places fixed-position fields for a representative code range, a calculation date
 * range, a batch name with batch and entry dates, and a free-text note. windowLoad closes the
 * screen when the "EB" system is not installed. Pressing Ok checks the batch name, then finds or
 * builds an Eb07 batch and hands it to lancarComissoes. lancarComissoes asks for confirmation and
 * runs SCC0901BO.lancarComissoesNoSGC on a background thread, using the form's values, and closes
 * the screen once that run reports success.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scc.SCC0901BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.types.exception.UniqueConstraintException;
import sam.vo.cgs.Ab80;
import sam.vo.sgc.Eb07;

/**
 * Inherits its dialog, focus and window-load behaviour from TelaProcesso; every component below is
 * created and positioned in initComponents, so none of the fields may be used before the
 * constructor finishes.
 */
public class SCC0901 extends TelaProcesso {

    private Panel panel1;
    private Label labelDa11ent;
    private Label labelDa11ent2;
    /**
     * Code fields for the start and end of the representative range, each capped at 10 characters
     * and bound to its own navigation control in initComponents.
     */
    private TextFieldNavegacao nvgAb80RepI;
    private TextFieldNavegacao nvgAb80RepF;
    private Label lblAa80naInicial;
    private Label lblAa80naFinal;
    /**
     * Opens a list of representatives for both range controls; its getWhereInicialFinal result is
     * the filter handed to the business call.
     */
    private ButtonList btlAb80Rep;
    private Panel panel3;
    private Label labelDa11ent3;
    private Label labelDa11ent4;
    /**
     * Calculation date range; initComponents pre-fills it with very wide bounds, so the screen can
     * be confirmed without typing dates.
     */
    private TextFieldData txtDtCalcIni;
    private TextFieldData txtDtCalcFin;
    private Panel panel2;
    private Label label2;
    /**
     * Batch name, capped at 10 characters; it is the key that btnOkActionPerformed uses to look up
     * an existing Eb07 batch.
     */
    private TextFieldString txtLote;
    private Label label3;
    private TextFieldData txtDtLote;
    private Label label4;
    private TextFieldData txtDtLcto;
    private Button btnOk;
    private Panel panel4;
    private Label label6;
    private Label label9;
    private Label label10;
    private Label label11;
    /**
     * Note of up to 50 characters, sent as the last argument of lancarComissoesNoSGC; the labels
     * above it list the history placeholders.
     */
    private TextFieldString txtHPObservacao;

    // Controles de navegação
    private ControleDeNavegacao controleAb80RepI;
    private ControleDeNavegacao controleAb80RepF;

    /**
     * Assigned once in initComponents and used only to look up an existing batch by name.
     */
    private Eb07DAO eb07Dao;


    /**
     * The title is set before initComponents, and initComponents must complete before windowLoad,
     * which relies on the two navigation controls it creates.
     */
    public SCC0901(Frame parent){
        super(parent);
        super.setTitle("SCC0901 - Lançar Comissões na Contabilidade");
        initComponents();
    }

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
        panel2 = new Panel();
        label2 = new Label();
        txtLote = new TextFieldString();
        label3 = new Label();
        txtDtLote = new TextFieldData();
        label4 = new Label();
        txtDtLcto = new TextFieldData();
        btnOk = new Button();
        panel4 = new Panel();
        label6 = new Label();
        label9 = new Label();
        label10 = new Label();
        label11 = new Label();
        txtHPObservacao = new TextFieldString();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout, each component appears only where its setBounds call puts it, so
        // every coordinate below is significant.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP));
            panel1.setLayout(null);

            //---- labelDa11ent ----
            labelDa11ent.setText("Inicial");
            panel1.add(labelDa11ent);
            labelDa11ent.setBounds(7, 21, 30, 14);

            //---- labelDa11ent2 ----
            labelDa11ent2.setText("Final");
            panel1.add(labelDa11ent2);
            labelDa11ent2.setBounds(7, 46, 30, 14);

            //---- nvgAb80RepI ----
            nvgAb80RepI.setMaxLength(10);
            panel1.add(nvgAb80RepI);
            nvgAb80RepI.setBounds(37, 16, 99, 20);

            //---- nvgAb80RepF ----
            nvgAb80RepF.setMaxLength(10);
            panel1.add(nvgAb80RepF);
            nvgAb80RepF.setBounds(37, 41, 99, 20);

            //---- lblAa80naInicial ----
            lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAa80naInicial);
            lblAa80naInicial.setBounds(139, 16, 266, 20);

            //---- lblAa80naFinal ----
            lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAa80naFinal);
            lblAa80naFinal.setBounds(139, 41, 266, 20);
            panel1.add(btlAb80Rep);
            btlAb80Rep.setBounds(409, 23, 40, 31);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the farthest right and bottom edge over all children. For
                // panel1 the widest child is the button list (409 + 40 = 449) and the lowest is
                // the final code field (41 + 20 = 61), before insets are added.
                for(int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel1.getInsets();
                // Only the right and bottom insets are added, because the children's bounds are
                // already offset from the panel origin and so already include the left and top
                // insets.
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        // The explicit bounds decide where the panel actually sits in the null-layout content
        // pane; the preferred size computed above does not move it.
        panel1.setBounds(3, 2, 457, 69);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Cálculos", TitledBorder.LEADING, TitledBorder.TOP));
            panel3.setLayout(null);

            //---- labelDa11ent3 ----
            labelDa11ent3.setText("Inicial");
            panel3.add(labelDa11ent3);
            labelDa11ent3.setBounds(7, 22, 30, 14);

            //---- labelDa11ent4 ----
            labelDa11ent4.setText("Final");
            panel3.add(labelDa11ent4);
            labelDa11ent4.setBounds(7, 47, 30, 14);
            panel3.add(txtDtCalcIni);
            txtDtCalcIni.setBounds(37, 16, 100, 20);
            panel3.add(txtDtCalcFin);
            txtDtCalcFin.setBounds(37, 41, 100, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel3.getComponentCount(); i++) {
                    Rectangle bounds = panel3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel3.setMinimumSize(preferredSize);
                panel3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel3);
        panel3.setBounds(462, 2, 145, 69);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Dados para Contabilização", TitledBorder.LEADING, TitledBorder.TOP));
            panel2.setLayout(null);

            //---- label2 ----
            label2.setText("Lote");
            label2.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
            panel2.add(label2);
            label2.setBounds(9, 19, 114, 20);

            //---- txtLote ----
            txtLote.setMaxLength(10);
            txtLote.setPattern('U');
            panel2.add(txtLote);
            // The height comes from the field's own preferred height, so only the width and
            // position are fixed here.
            txtLote.setBounds(124, 18, 79, txtLote.getPreferredSize().height);

            //---- label3 ----
            label3.setText("Data do Lote");
            label3.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
            panel2.add(label3);
            label3.setBounds(9, 50, 114, 20);
            panel2.add(txtDtLote);
            txtDtLote.setBounds(124, 49, 103, txtDtLote.getPreferredSize().height);

            //---- label4 ----
            label4.setText("Data dos Lançamentos");
            label4.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
            panel2.add(label4);
            label4.setBounds(9, 80, 114, 20);
            panel2.add(txtDtLcto);
            txtDtLcto.setBounds(124, 80, 103, txtDtLcto.getPreferredSize().height);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel2);
        panel2.setBounds(3, 72, 234, 111);

        //---- btnOk ----
        btnOk.setText("Ok");
        // The listener only delegates, so all validation lives in btnOkActionPerformed.
        btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(507, 187, 97, 25);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder("Complementos para o Histórico Padrão"));
            panel4.setLayout(null);

            //---- label6 ----
            label6.setText("$1 - Nome do documento do cálculo da comisão");
            // These labels only describe the placeholders that a standard history text can
            // reference; none of them is editable.
            label6.setAlignmentY(0.0F);
            label6.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
            panel4.add(label6);
            label6.setBounds(7, 18, 358, 13);

            //---- label9 ----
            label9.setText("$4 - Data do cálculo da comissão");
            label9.setAlignmentY(0.0F);
            label9.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
            panel4.add(label9);
            label9.setBounds(7, 35, 358, 13);

            //---- label10 ----
            label10.setText("$5 - Nome do representante");
            label10.setAlignmentY(0.0F);
            label10.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
            panel4.add(label10);
            label10.setBounds(7, 52, 358, 13);

            //---- label11 ----
            label11.setText("$6 - Observação");
            label11.setAlignmentY(0.0F);
            label11.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
            panel4.add(label11);
            label11.setBounds(7, 69, 358, 13);

            //---- txtHPObservacao ----
            txtHPObservacao.setMaxLength(50);
            panel4.add(txtHPObservacao);
            txtHPObservacao.setBounds(7, 83, 357, txtHPObservacao.getPreferredSize().height);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel4.getComponentCount(); i++) {
                    Rectangle bounds = panel4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel4.setMinimumSize(preferredSize);
                panel4.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel4);
        panel4.setBounds(237, 72, 370, 111);

        { // compute preferred size
            // For the content pane, the right edge peaks at 607 (panel3 at 462 + 145 and panel4 at
            // 237 + 370), and the bottom edge at 212 (btnOk at 187 + 25). That size plus the
            // insets is what pack uses to size the window.
            Dimension preferredSize = new Dimension();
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
        // pack must follow the preferred-size computation, and centring must follow pack so that
        // it uses the final window size.
        pack();
        setLocationRelativeTo(getOwner());

        //Personalização...
        eb07Dao = RootDAO.factory.getEb07DAO();
        txtDtCalcIni.setExibeDefault(true);
        // The range starts wide, from the first day of 1900 to the last day of 2100, so by default
        // no calculation date is left out.
        txtDtCalcIni.setText("01/01/1900");
        txtDtCalcFin.setExibeDefault(true);
        txtDtCalcFin.setText("31/12/2100");
        txtDtLote.setExibeDefault(true);
        txtDtLcto.setExibeDefault(true);

        // Limits navigation to Ab80 rows with ab80rep = 1, plus the standard condition from
        // RootDAO.getWherePadrao joined with "AND" for this client-server id. The trailing space
        // after "1" keeps the two parts apart. The codigo argument is not used.
        controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer codigo){
                return ParametrosWhere.createWhere("ab80rep = 1 "+RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
            }
        };
        // Each control fills the code field from ab80codigo and shows the matching aa80na name in
        // the label beside it.
        controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
        controleAb80RepI.adicionaComponente(lblAa80naInicial, "aa80na");

        // Uses the same representative filter as the initial control, so both ends of the range
        // come from the same set of rows.
        controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer codigo){
                return ParametrosWhere.createWhere("ab80rep = 1 "+RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
            }
        };
        controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
        controleAb80RepF.adicionaComponente(lblAa80naFinal, "aa80na");

        // Each column spec is written "field;header"; both range controls are passed in so the
        // list can work with either end of the range.
        btlAb80Rep.configurarButtonList(this, "Representantes", new String[]{"ab80codigo;Código", "aa80na;Nome"}, controleAb80RepI, controleAb80RepF);
        label6.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label9.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label10.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label11.setFont(SwingConstants.FONTE_LABEL_BOLD);

        super.setComponenteFocoInicial(nvgAb80RepI);
        // The focus order follows the data entry order and skips the note field, which is reached
        // only by clicking it.
        super.setFocusOrder(nvgAb80RepI, nvgAb80RepF,
                            txtDtCalcIni, txtDtCalcFin,
                            txtLote, txtDtLote,
                            txtDtLcto, btnOk);
    }

    @Override
    protected void windowLoad(){
        // Both range controls are passed together before the installation check; if the check
        // fails, the screen is disposed right after this setup.
        ControleDeNavegacao.inicialFinal(controleAb80RepI,controleAb80RepF);
        // The screen needs the "EB" accounting system among the installed systems; without it the
        // user is told and the window closes.
        if(!RootDAO.factory.getAa01DAO().findSistemasInstalados().contains("EB")){
            Mensagem.exibirMensagem("O sistema contábil não está instalado.", TipoMensagem.INFORMATION);
            dispose();
        }
    }

    /**
     * Validates the batch name, then either builds a new batch or reuses an existing one the user
     * may access. Every early exit puts focus back on the batch field, and any exception thrown
     * along the way is shown through TelaErro.
     */
    private void btnOkActionPerformed(ActionEvent e) {
        try {
            Eb07 eb=null;
            // Only a null value is rejected here; the warning returns before any database lookup.
            if(txtLote.getValorString()==null){
                Mensagem.exibirMensagem("É necessário informar o nome do lote.", TipoMensagem.WARNING);
                txtLote.requestFocus();
                return;
            }
            // A null result means no batch has that name yet, so a new one is built in memory. It
            // is not saved in this method.
            eb = eb07Dao.findByUniqueKey(txtLote.getValorString());
            if(eb==null){
                eb = new Eb07();
                // The batch origin is the current date formatted as day, month and four-digit year
                // with no separators, then a ";" and the logged-in user's aa30user value.
                SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
                String lotOrigem = sdf.format(new Date())+";"+getVariaveisDoSistema().getUsuarioLogado().getAa30user();
                // The company comes from the session's centralising company for the name that the
                // new Eb07 reports. The creating program is recorded as "SCC0901", and the user's
                // default level comes from the same logged-in user.
                eb.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(eb.getNomeEmpCentralizadora()),
                                  txtLote.getValorString(),
                                  txtDtLote.getValorDate(),
                                  new Decimal(0),
                                  1,
                                  0,
                                  new Date(),
                                  "SCC0901",
                                  getVariaveisDoSistema().getUsuarioLogado(),
                                  lotOrigem,
                                  getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
            }else{
                // The access check runs before the reuse question, so a user who cannot access the
                // batch is never offered to reuse it.
                if(!RootDAO.userPossuiAcessoAoRegistro(eb)){
                    Mensagem.exibirMensagem("Lote já existe, porém o usuário logado não pode acessá-lo.", TipoMensagem.INFORMATION);
                    txtLote.requestFocus();
                    return;
                }else if(Mensagem.exibirMensagem("Lote já existe. Deseja reutilizá-lo?", TipoMensagem.QUESTION)==JOptionPane.NO_OPTION){
                    txtLote.requestFocus();
                    return;
                }
            }
            // From here on, the new or reused batch is used only inside lancarComissoes.
            lancarComissoes(eb);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao validar dados para contabilização das planilhas.");
        }
    }

    /**
     * lote is final because the anonymous thread class below reads it. Validation errors are shown
     * as warnings, and any other exception goes to TelaErro.
     */
    private void lancarComissoes(final Eb07 lote){
        try {
            // A second confirmation comes after the batch checks; answering no leaves the screen
            // open with all values kept.
            if(Mensagem.exibirMensagem("Confirma o lançamento das comissões na contabilidade?", TipoMensagem.QUESTION)==JOptionPane.NO_OPTION){
                return;
            }

            // The screen closes only when iniciaExecucao returns true, so a false result leaves
            // the form open for another try.
            if(new MultitecSwingThread("Aguarde... ", true){
                // The flag belongs to this one thread object, so each press of Ok starts with the
                // retry still available.
                private boolean repetiu = false;

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The business object receives this thread's control object before the call,
                    // linking the long-running work to the thread that runs it.
                    SCC0901BO boRem = ProcessoMultitec.factory.getSCC0901BO();
                    boRem.setControleThread(getControleThread());
                    try{
                        // The form values are read at the time of the call, inside the background
                        // execution, not when Ok was pressed.
                        boRem.lancarComissoesNoSGC(btlAb80Rep.getWhereInicialFinal(),
                                                   txtDtCalcIni.getValorDate(),
                                                   txtDtCalcFin.getValorDate(),
                                                   lote,
                                                   txtDtLcto.getValorDate(),
                                                   txtHPObservacao.getValorString());
                    }catch(UniqueConstraintException e){
                        // Conflito na chave única do lançamento: tenta novamente
                        if(!repetiu && e.getConstraintName().equalsIgnoreCase("Eb071uk")){
                            // The rerun reuses the same lote object and the same field values read
                            // from the form, so it is tried once; a second clash is rethrown.
                            repetiu = true;
                            // The recursive call's result becomes this run's result; the name
                            // match ignores case.
                            return execucao();
                        }else{
                            throw e;
                        }
                    }
                    // Reached only when the business call returns without an exception, which
                    // marks the run as successful.
                    return true;
                }
            }.iniciaExecucao()){
                // The success message is shown before the window is disposed.
                Mensagem.exibirMensagem("Comissões lançadas na contabilidade com sucesso.");
                dispose();
            }
        }catch(ValidacaoException e){
            // A ValidacaoException is shown to the user as a plain warning with its own message;
            // this catch must come before the general Exception catch, which would otherwise take
            // it.
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao lançar comissões na contabilidade.");
        }
        
    }


      /**
       * The accessors return the live components and controls, not copies, so changes made through
       * them affect the form directly.
       */
      public Button getBtnOk() {
            return btnOk;
        }

        public Label getLabel2() {
            return label2;
        }

        public Label getLabel3() {
            return label3;
        }

        public Label getLabel4() {
            return label4;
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

        public Panel getPanel1() {
            return panel1;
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

        /**
         * Returns the same DAO instance that was assigned once in initComponents.
         */
        public Eb07DAO getEb07Dao() {
            return eb07Dao;
        }

        public TextFieldNavegacao getNvgAb80RepF() {
            return nvgAb80RepF;
        }

        public TextFieldNavegacao getNvgAb80RepI() {
            return nvgAb80RepI;
        }

        public Panel getPanel2() {
            return panel2;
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

        public TextFieldData getTxtDtLcto() {
            return txtDtLcto;
        }

        public TextFieldData getTxtDtLote() {
            return txtDtLote;
        }

        public TextFieldString getTxtLote() {
            return txtLote;
        }

        public Panel getPanel4() {
            return panel4;
        }

        public Label getLabel6() {
            return label6;
        }

        public Label getLabel9() {
            return label9;
        }

        public Label getLabel10() {
            return label10;
        }

        public Label getLabel11() {
            return label11;
        }

        public TextFieldString getTxtHPObservacao() {
            return txtHPObservacao;
        }
}
