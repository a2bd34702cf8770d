/*
 * Modal dialog that copies the schedule chosen as origin onto a range of destination schedules for
 * a list of dates typed by the user. initComponents builds a fixed, absolute-positioned layout and
 * binds each code field and name label pair to its own ControleDeNavegacao over Ab89. windowLoad
 * then links the two destination controls as a start/end pair. The OK handler validates the origin
 * and the dates, asks for confirmation, and hands the origin id, the range filter and the date set
 * to CGS5021P3BO inside a cancellable worker thread before closing the dialog.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS5021P3BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab89;

/**
 * Processo de cópia de horários: CGS5021P3
 */
public class CGS5021P3 extends TelaProcesso {

    /**
     * Sets the title, builds and binds every component, then makes the dialog modal, so the caller
     * blocks until the dialog is disposed.
     */
    public CGS5021P3(Dialog parent) {
        super(parent);
        this.setTitle("CGS5021P3 - Copiar Horários");
        initComponents();
        setModal(true);        
    }
               
    /**
     * Builds both panels and the OK button with null layouts and explicit bounds, then creates the
     * three lookup controls and the date grid that btnOKActionPerformed later reads.
     */
    private void initComponents() {

        panel1 = new Panel();
        label11 = new Label();
        nvgAb89HorOrigem = new TextFieldNavegacao();
        lblAb89HorOrigem = new Label();
        scrollPane1 = new ScrollPane();
        sprDatas = new Spread();
        panel2 = new Panel();
        label9 = new Label();
        label10 = new Label();
        nvgAb89HorDestFim = new TextFieldNavegacao();
        nvgAb89HorDestIni = new TextFieldNavegacao();
        lblAb89HorDestIni = new Label();
        lblAb89HorDestFim = new Label();
        btlAb89 = new ButtonList();
        btnOK = new Button();

        Container contentPane = getContentPane();
        // With a null layout nothing is positioned automatically, so every child added below needs
        // its own setBounds or it stays at zero size.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder("Origem"));
            panel1.setLayout(null);

            //---- label11 ----
            label11.setText("Hor\u00e1rio");
            panel1.add(label11);
            label11.setBounds(7, 19, 38, 14);

            //---- nvgAb89HorOrigem ----
            nvgAb89HorOrigem.setMaxLength(5);
            panel1.add(nvgAb89HorOrigem);
            nvgAb89HorOrigem.setBounds(7, 33, 68, 20);

            //---- lblAb89HorOrigem ----
            lblAb89HorOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb89HorOrigem);
            lblAb89HorOrigem.setBounds(77, 33, 266, 20);

            //======== scrollPane1 ========
            {

                //---- sprDatas ----
                sprDatas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane1.setViewportView(sprDatas);
            }
            panel1.add(scrollPane1);
            scrollPane1.setBounds(135, 60, 77, 165);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        // Fixed bounds inside the content pane; panel2 starts at y = 232, just under this panel's
        // bottom edge of 233.
        panel1.setBounds(1, -1, 350, 234);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder("Destino"));
            panel2.setLayout(null);

            //---- label9 ----
            label9.setText("Iinicial");
            panel2.add(label9);
            label9.setBounds(new Rectangle(new Point(5, 15), label9.getPreferredSize()));

            //---- label10 ----
            label10.setText("Final");
            panel2.add(label10);
            label10.setBounds(new Rectangle(new Point(5, 51), label10.getPreferredSize()));

            //---- nvgAb89HorDestFim ----
            nvgAb89HorDestFim.setMaxLength(5);
            panel2.add(nvgAb89HorDestFim);
            nvgAb89HorDestFim.setBounds(5, 66, 68, 20);

            //---- nvgAb89HorDestIni ----
            nvgAb89HorDestIni.setMaxLength(5);
            panel2.add(nvgAb89HorDestIni);
            nvgAb89HorDestIni.setBounds(5, 30, 68, 20);

            //---- lblAb89HorDestIni ----
            lblAb89HorDestIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb89HorDestIni);
            lblAb89HorDestIni.setBounds(75, 30, 220, 20);

            //---- lblAb89HorDestFim ----
            lblAb89HorDestFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb89HorDestFim);
            lblAb89HorDestFim.setBounds(75, 66, 220, 20);
            panel2.add(btlAb89);
            btlAb89.setBounds(301, 40, 40, 33);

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
        panel2.setBounds(1, 232, 350, 94);

        //---- btnOK ----
        btnOK.setText("Ok");
        btnOK.setMnemonic('K');
        btnOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOKActionPerformed(e);
            }
        });
        contentPane.add(btnOK);
        btnOK.setBounds(278, 330, 71, 27);

        { // compute preferred size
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
        pack();
        // Centres the dialog over the parent passed to the constructor.
        setLocationRelativeTo(getOwner());

        // Each control maps the code field to ab89codigo and the name label to ab89nome, so typing
        // a code fills the matching name. getObjeto on the origin control is what the OK handler
        // checks for a chosen schedule.
        controleAb89HorOrigem = new ControleDeNavegacao(Ab89.class);
        controleAb89HorOrigem.adicionaComponente(nvgAb89HorOrigem, "ab89codigo");
        controleAb89HorOrigem.adicionaComponente(lblAb89HorOrigem, "ab89nome");
        controleAb89HorDestinoIni = new ControleDeNavegacao(Ab89.class);
        controleAb89HorDestinoIni.adicionaComponente(nvgAb89HorDestIni, "ab89codigo");
        controleAb89HorDestinoIni.adicionaComponente(lblAb89HorDestIni, "ab89nome");
        controleAb89HorDestinoFim = new ControleDeNavegacao(Ab89.class);
        controleAb89HorDestinoFim.adicionaComponente(nvgAb89HorDestFim, "ab89codigo");
        controleAb89HorDestinoFim.adicionaComponente(lblAb89HorDestFim, "ab89nome");
        // The button list is tied to both destination controls; its getWhereInicialFinal result is
        // the destination filter sent to the business object.
        btlAb89.configurarButtonList(this, "Horários",
                new String[]{"ab89codigo;Código", "ab89nome;Nome"}, 
                controleAb89HorDestinoIni, controleAb89HorDestinoFim);
        
        // A single date column whose name, Datas, is the key the OK handler uses to read each row;
        // configuraSpread is called after the column is added.
        sprDatas.adicionaColuna(new ColunaData().setNome("Datas").setLarguraTexto(10));
        sprDatas.configuraSpread();
        
        super.setComponenteFocoInicial(nvgAb89HorOrigem);
        
        // Tab order runs origin, dates, destination start, destination end, then OK.
        super.setFocusOrder(
            nvgAb89HorOrigem,
            sprDatas,
            nvgAb89HorDestIni,
            nvgAb89HorDestFim,
            btnOK);
    }
    
    /**
     * Pairs the start and end destination controls when the window loads; any failure is shown on
     * the error screen and the dialog is closed, since the range filter would not work.
     */
    @Override
    protected void windowLoad() {
        try {
            ControleDeNavegacao.inicialFinal(controleAb89HorDestinoIni, controleAb89HorDestinoFim);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            dispose();
        }
    }
    
    /**
     * Checks run in order: origin chosen, at least one row, no empty date. The first failure shows
     * a warning, moves focus to the offending field or cell, and returns with the dialog still
     * open.
     */
    private void btnOKActionPerformed(ActionEvent e) {
        try {
            
            if(controleAb89HorOrigem.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar um horário de origem.", TipoMensagem.WARNING);
                nvgAb89HorOrigem.requestFocus();
                return;
            }
            
            if(sprDatas.getRowCount() == 0) {
                Mensagem.exibirMensagem("Necessário informar uma data para cópia.", TipoMensagem.WARNING);
                sprDatas.requestFocus();
                return;
            }
            
            // Rows may exist with a blank cell, so every row is checked and the first empty one is
            // opened for editing.
            for(int i = 0; i < sprDatas.getRowCount(); i++) {
                if(sprDatas.getValorDate(i, "Datas") == null) {
                    Mensagem.exibirMensagem("Necessário informar a data.", TipoMensagem.WARNING);
                    sprDatas.editarCelula(i, "Datas");
                    return;
                }
            }
            
            // Answering no leaves the dialog open so the user can adjust the input.
            if(Mensagem.exibirMensagem("Confirma cópia de horários?",
                    TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            
            // The copy runs in a MultitecSwingThread with a wait message; the second constructor
            // argument is true. The success message appears only when iniciaExecucao returns true.
            if(new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Dates are collected into a HashSet, so equal dates typed on several rows are
                    // sent only once.
                    Set<Date> datas = new HashSet<Date>();
                    for(int i = 0; i < sprDatas.getRowCount(); i++) {
                        datas.add(sprDatas.getValorDate(i, "Datas"));
                    }
                    CGS5021P3BO bo = ProcessoMultitec.factory.getCGS5021P3BO();
                    // Handing over the thread's control object lets the business object report
                    // progress to the running thread or react to cancellation.
                    bo.setControleThread(getControleThread());
                    // Arguments are the origin schedule's id, the destination range filter and the
                    // date set.
                    bo.copiarHorarios(
                            ((Ab89) controleAb89HorOrigem.getObjeto()).getAb89id(), 
                            btlAb89.getWhereInicialFinal(), 
                            datas);
                    return true;
                }
            }.iniciaExecucao()) {
                Mensagem.exibirMensagem("Cópia de horários efetuada com sucesso.");
            }
            
            // Reached after the thread returns, whether or not it reported success; the dialog
            // closes in both cases. An exception skips this line, so the dialog stays open.
            dispose();
            
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao copiar horários.");
        }        
    }
    
    /**
     * Components created in initComponents; none exists until the constructor has run.
     */
    private Panel panel1;
    private Label label11;
    private TextFieldNavegacao nvgAb89HorOrigem;
    private Label lblAb89HorOrigem;
    private ScrollPane scrollPane1;
    private Spread sprDatas;
    private Panel panel2;
    private Label label9;
    private Label label10;
    private TextFieldNavegacao nvgAb89HorDestFim;
    private TextFieldNavegacao nvgAb89HorDestIni;
    private Label lblAb89HorDestIni;
    private Label lblAb89HorDestFim;
    private ButtonList btlAb89;
    private Button btnOK;
    
    /**
     * Accessors expose the live components rather than copies, so callers can read or change the
     * dialog's state directly.
     */
    public Panel getPanel1() {
        return panel1;
    }
    
    public Label getLabel11() {
        return label11;
    }
    
    public TextFieldNavegacao getNvgAb89HorOrigem() {
        return nvgAb89HorOrigem;
    }
    
    public Label getLblAb89HorOrigem() {
        return lblAb89HorOrigem;
    }
    
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }
    
    public Spread getSprDatas() {
        return sprDatas;
    }
    
    public Panel getPanel2() {
        return panel2;
    }
    
    public Label getLabel9() {
        return label9;
    }
    
    public Label getLabel10() {
        return label10;
    }
    
    public TextFieldNavegacao getNvgAb89HorDestFim() {
        return nvgAb89HorDestFim;
    }
    
    public TextFieldNavegacao getNvgAb89HorDestIni() {
        return nvgAb89HorDestIni;
    }
    
    public Label getLblAb89HorDestIni() {
        return lblAb89HorDestIni;
    }
    
    public Label getLblAb89HorDestFim() {
        return lblAb89HorDestFim;
    }
    
    public ButtonList getBtlAb89() {
        return btlAb89;
    }
    
    public Button getBtnOK() {
        return btnOK;
    }
 
    /**
     * Lookup controls over Ab89: one for the origin schedule and a start/end pair for the
     * destination range that windowLoad links and btlAb89 reads.
     */
    private ControleDeNavegacao controleAb89HorOrigem;
    private ControleDeNavegacao controleAb89HorDestinoIni;
    private ControleDeNavegacao controleAb89HorDestinoFim;
}
