/*
 * Shows a modal, fixed-size form where the user picks an initial/final range of occurrences (Ga01)
 * and of vehicles (Aa85), then runs a maintenance of occurrences/vehicles over those ranges.
 * initComponents lays out the widgets by absolute position and then links each code field and name
 * label to a ControleDeNavegacao. The two controls of each entity are paired as initial/final and
 * handed to a ButtonList, which later supplies the range as a where clause. isTarefaValida stores
 * the GA agrupamento id in aa90id. That id filters the occurrence lookups and is passed, with both
 * ranges, to Ga10BO on a worker thread when Ok is pressed.
 */
package sam.cliente.swing.tarefas.sge;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sge.Ga10BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa85;
import sam.vo.sge.Ga01;

public class SGE0101P1 extends TelaProcesso {
    
    /**
     * Builds the widget tree and all navigation wiring in initComponents, then makes the dialog
     * modal and non-resizable.
     */
    public SGE0101P1(Dialog parent) {
        super(parent);
        setTitle("SGE0101P1 - Manut. Ocorrências/Veículos");
        initComponents();
        super.setModal(true);
        super.setResizable(false);
    }
    private Panel pnlOcorrencias;
    private Label label1;
    private Label label2;
    private TextFieldNavegacao nvgGa01codigoIni;
    private Label lblGa01nomeIni;
    private TextFieldNavegacao nvgGa01codigoFin;
    private Label lblGa01nomeFin;
    private ButtonList btlGa01;
    private Panel pnlVeiculos;
    private Label label3;
    private Label label4;
    private TextFieldNavegacao nvgAa85codigoIni;
    private Label lblAa85nomeIni;
    private TextFieldNavegacao nvgAa85codigoFin;
    private Label lblAa85nomeFin;
    private ButtonList btlAa85;
    private Button btnOk;
    
    protected void initComponents() {
        pnlOcorrencias = new Panel();
        label1 = new Label();
        label2 = new Label();
        nvgGa01codigoIni = new TextFieldNavegacao();
        lblGa01nomeIni = new Label();
        nvgGa01codigoFin = new TextFieldNavegacao();
        lblGa01nomeFin = new Label();
        btlGa01 = new ButtonList();
        pnlVeiculos = new Panel();
        label3 = new Label();
        label4 = new Label();
        nvgAa85codigoIni = new TextFieldNavegacao();
        lblAa85nomeIni = new Label();
        nvgAa85codigoFin = new TextFieldNavegacao();
        lblAa85nomeFin = new Label();
        btlAa85 = new ButtonList();
        btnOk = new Button();
        
        Container contentPane = getContentPane();
        // With a null layout, each child is placed only by its own setBounds call below, so moving
        // or resizing a control means editing those numbers.
        contentPane.setLayout(null);
        
        //======== pnlOcorrencias ========
        {
            pnlOcorrencias.setBorder(new TitledBorder(null, "Ocorrência", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlOcorrencias.setLayout(null);
            
            //---- label1 ----
            label1.setText("Inicial");
            pnlOcorrencias.add(label1);
            label1.setBounds(new Rectangle(new Point(10, 22), label1.getPreferredSize()));
            
            //---- label2 ----
            label2.setText("Final");
            pnlOcorrencias.add(label2);
            label2.setBounds(new Rectangle(new Point(10, 46), label2.getPreferredSize()));
            
            //---- nvgGa01codigoIni ----
            nvgGa01codigoIni.setMaxLength(4);
            pnlOcorrencias.add(nvgGa01codigoIni);
            nvgGa01codigoIni.setBounds(44, 16, 59, nvgGa01codigoIni.getPreferredSize().height);
            
            //---- lblGa01nomeIni ----
            lblGa01nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlOcorrencias.add(lblGa01nomeIni);
            lblGa01nomeIni.setBounds(105, 16, 226, 20);
            
            //---- nvgGa01codigoFin ----
            nvgGa01codigoFin.setMaxLength(4);
            pnlOcorrencias.add(nvgGa01codigoFin);
            nvgGa01codigoFin.setBounds(44, 40, 59, 20);
            
            //---- lblGa01nomeFin ----
            lblGa01nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlOcorrencias.add(lblGa01nomeFin);
            lblGa01nomeFin.setBounds(105, 40, 226, 20);
            pnlOcorrencias.add(btlGa01);
            btlGa01.setBounds(338, 24, 34, 27);
            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the farthest right and bottom edge reached by any child,
                // plus the right and bottom insets. Left and top are not added because child
                // coordinates already start inside the border. Here the widest edge is btlGa01 at
                // 338+34=372, and the lowest is the final row at 40+20=60.
                for(int i = 0; i < pnlOcorrencias.getComponentCount(); i++) {
                    Rectangle bounds = pnlOcorrencias.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlOcorrencias.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlOcorrencias.setMinimumSize(preferredSize);
                pnlOcorrencias.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlOcorrencias);
        // These explicit 382x69 bounds fix the panel's real size in the content pane, whatever
        // preferred size was computed above.
        pnlOcorrencias.setBounds(4, 2, 382, 69);
        
        //======== pnlVeiculos ========
        {
            pnlVeiculos.setBorder(new TitledBorder(null, "Veículo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlVeiculos.setLayout(null);
            
            //---- label3 ----
            label3.setText("Inicial");
            pnlVeiculos.add(label3);
            label3.setBounds(new Rectangle(new Point(10, 22), label3.getPreferredSize()));
            
            //---- label4 ----
            label4.setText("Final");
            pnlVeiculos.add(label4);
            label4.setBounds(new Rectangle(new Point(10, 46), label4.getPreferredSize()));
            
            //---- nvgAa85codigoIni ----
            nvgAa85codigoIni.setMaxLength(7);
            pnlVeiculos.add(nvgAa85codigoIni);
            nvgAa85codigoIni.setBounds(44, 16, 78, nvgAa85codigoIni.getPreferredSize().height);
            
            //---- lblAa85nomeIni ----
            lblAa85nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlVeiculos.add(lblAa85nomeIni);
            lblAa85nomeIni.setBounds(124, 16, 207, 20);
            
            //---- nvgAa85codigoFin ----
            nvgAa85codigoFin.setMaxLength(7);
            pnlVeiculos.add(nvgAa85codigoFin);
            nvgAa85codigoFin.setBounds(44, 40, 78, 20);
            
            //---- lblAa85nomeFin ----
            lblAa85nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlVeiculos.add(lblAa85nomeFin);
            lblAa85nomeFin.setBounds(124, 40, 207, 20);
            pnlVeiculos.add(btlAa85);
            btlAa85.setBounds(338, 24, 34, 27);
            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Same rule as the occurrence panel; btlAa85 again reaches 338+34=372 across.
                for(int i = 0; i < pnlVeiculos.getComponentCount(); i++) {
                    Rectangle bounds = pnlVeiculos.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlVeiculos.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlVeiculos.setMinimumSize(preferredSize);
                pnlVeiculos.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlVeiculos);
        // Sits below the occurrence panel, which ends at 2+69=71, leaving a 2-pixel gap.
        pnlVeiculos.setBounds(4, 73, 382, 69);
        
        //---- btnOk ----
        btnOk.setText("Ok");
        // The listener only forwards the click to btnOkActionPerformed.
        btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(239, 144, 145, 28);
        
        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // For the content pane, the widest edge is the panels at 4+382=386 and the lowest is
            // btnOk at 144+28=172, so the result is 386x172 plus the right and bottom insets.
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
        // pack sizes the dialog from the content pane's preferred size set just above, so that
        // computation must come first. Centring on the owner then uses the packed size.
        pack();
        setLocationRelativeTo(getOwner());
        
        
        //---------------CONFIGURACAO DE CONTROLES DE NAVEGACAO------------------------------
        
        //Controles NVG Ocorrencia Incial
        controleGa01ini = new ControleDeNavegacao(Ga01.class) {

            // The where clause is built each time a lookup runs, and it reads aa90id at that
            // moment rather than when this control is created. It therefore uses whatever value
            // isTarefaValida has stored by then.
            public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
                return ParametrosWhere.createWhere("ga01agrup = :agrup ", "agrup", aa90id);
            }
        };
        // Ties the code field and the name label to the ga01codigo and ga01nome properties of
        // Ga01, so that one lookup fills both.
        controleGa01ini.adicionaComponente(nvgGa01codigoIni, "ga01codigo");
        controleGa01ini.adicionaComponente(lblGa01nomeIni, "ga01nome");
        
        //Controles NVG Ocorrencia Final
        controleGa01fin = new ControleDeNavegacao(Ga01.class) {

            public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
                return ParametrosWhere.createWhere("ga01agrup = :agrup ", "agrup", aa90id);
            }
        };
        controleGa01fin.adicionaComponente(nvgGa01codigoFin, "ga01codigo");
        controleGa01fin.adicionaComponente(lblGa01nomeFin, "ga01nome");
        //gerencia inicial / final
        ControleDeNavegacao.inicialFinal(controleGa01ini, controleGa01fin);
        //configura botao ButtonList
        btlGa01.configurarButtonList(this, 
                "Ocorrências", 
                new String[] {"ga01codigo;Código", "ga01nome;Nome"}, 
                controleGa01ini, controleGa01fin);
        
        //Controles NVG Veiculo Incial
        controleAa85ini = new ControleDeNavegacao(Aa85.class);
        // Vehicle controls have no getWhereNavegacao override, so vehicle lookups are not
        // restricted by aa90id.
        controleAa85ini.adicionaComponente(nvgAa85codigoIni, "aa85codigo");
        controleAa85ini.adicionaComponente(lblAa85nomeIni, "aa85nome");
        
        //Controles NVG Veiculo Final
        controleAa85fin = new ControleDeNavegacao(Aa85.class);
        controleAa85fin.adicionaComponente(nvgAa85codigoFin, "aa85codigo");
        controleAa85fin.adicionaComponente(lblAa85nomeFin, "aa85nome");
        //gerencia inicial / final
        ControleDeNavegacao.inicialFinal(controleAa85ini, controleAa85fin);
        //configura botao ButtonList
        btlAa85.configurarButtonList(this, 
                "Veículos", 
                new String[] {"aa85codigo;Código", "aa85nome;Nome"}, 
                controleAa85ini, controleAa85fin);
        
         // Focus starts in the initial occurrence code. Tab order runs through the four code
         // fields to Ok, skipping the name labels and the ButtonLists.
         super.setComponenteFocoInicial(nvgGa01codigoIni);
         super.setFocusOrder(
            nvgGa01codigoIni,nvgGa01codigoFin,
            nvgAa85codigoIni,nvgAa85codigoFin,
            btnOk
        );

    }
    private ControleDeNavegacao controleGa01ini;
    private ControleDeNavegacao controleGa01fin;
    private ControleDeNavegacao controleAa85ini;
    private ControleDeNavegacao controleAa85fin;
    /**
     * Agrupamento id found for GA by isTarefaValida. It is read by both occurrence where clauses
     * and sent to the maintenance process.
     */
    private Long aa90id;
    
    /**
     * A null agrupamento id is thrown as a ValidacaoException. A MultitecRuntimeException shows
     * its message as a warning, and any other exception goes to TelaErro; both of these paths
     * return false. The method returns true only when an id was found.
     */
    @Override
    protected boolean isTarefaValida() {
        try {
            aa90id = RootDAO.getIdAgrupamento("GA");
            if (aa90id == null) {
                throw new ValidacaoException("Não foi encontrado agrupamento de empresas para a empresa ativa.");
            }
            return true;
        } catch (MultitecRuntimeException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }
    
    /**
     * Asks for confirmation, then runs the maintenance on a MultitecSwingThread that shows a
     * waiting message.
     */
    private void btnOkActionPerformed(ActionEvent e) {
        try {
            // Only a NO_OPTION result cancels; any other value returned by the question continues.
            if (Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            if (new MultitecSwingThread("Aguarde... Efetuando Manutenção", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The BO gets this thread's control before the work starts. Each ButtonList
                    // supplies the where clause for the initial/final range of its pair of
                    // controls.
                    Ga10BO ga10BO = ProcessoMultitec.factory.getGa10BO();
                    ga10BO.setControleThread(getControleThread());
                    ga10BO.efetuarManutencaoOcorrenciasVeiculos(aa90id, 
                            SGE0101P1.this.btlGa01.getWhereInicialFinal(), SGE0101P1.this.btlAa85.getWhereInicialFinal());
                    return true;
                }
            }.iniciaExecucao()) {
                // The success message and dispose happen only when iniciaExecucao returns true;
                // otherwise the dialog stays open with its ranges.
                Mensagem.exibirMensagem("Manutenção efetuada com sucesso!");
                dispose();
            }
        } catch (Exception ex) {
            // Catches exceptions raised on this thread, including those from the confirmation and
            // from starting the worker.
            TelaErro.trataErro(ex, "Erro ao efetivar manutenção de ocorrências/veículos.");
        }
    }
    
    /**
     * The accessors below return the widgets and controls assigned in initComponents.
     */
    public Panel getPnlOcorrencias() {
        return pnlOcorrencias;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldNavegacao getNvgGa01codigoIni() {
        return nvgGa01codigoIni;
    }

    public Label getLblGa01nomeIni() {
        return lblGa01nomeIni;
    }

    public TextFieldNavegacao getNvgGa01codigoFin() {
        return nvgGa01codigoFin;
    }

    public Label getLblGa01nomeFin() {
        return lblGa01nomeFin;
    }

    public ButtonList getBtlGa01() {
        return btlGa01;
    }

    public Panel getPnlVeiculos() {
        return pnlVeiculos;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldNavegacao getNvgAa85codigoIni() {
        return nvgAa85codigoIni;
    }

    public Label getLblAa85nomeIni() {
        return lblAa85nomeIni;
    }

    public TextFieldNavegacao getNvgAa85codigoFin() {
        return nvgAa85codigoFin;
    }

    public Label getLblAa85nomeFin() {
        return lblAa85nomeFin;
    }

    public ButtonList getBtlAa85() {
        return btlAa85;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public ControleDeNavegacao getControleGa01ini() {
        return controleGa01ini;
    }

    public ControleDeNavegacao getControleGa01fin() {
        return controleGa01fin;
    }

    public ControleDeNavegacao getControleAa85ini() {
        return controleAa85ini;
    }

    public ControleDeNavegacao getControleAa85fin() {
        return controleAa85fin;
    }

    /**
     * Stays null until isTarefaValida finds an agrupamento.
     */
    public Long getAa90id() {
        return aa90id;
    }

}
