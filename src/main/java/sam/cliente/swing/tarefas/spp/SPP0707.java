/*
 * Shows the active company's plant image with one internal frame per production resource placed on
 * it, and colours each frame by the resource's current production status. On opening it checks the
 * stored plant image path, loads the resources from findAllToViewProducao and starts a timer that
 * refreshes every frame's colour each 60 seconds. The user can add more resources through the
 * navigation fields, remove them, lock their positions or open the colour legend. On closing, the
 * dialog size is written to the active company and each frame's bounds to its resource before the
 * timer is cancelled. recursosAdicionados and idsRecursosAdicionados are kept in step by
 * adicionaRecurso and ActionRemover.
 */
package sam.cliente.swing.tarefas.spp;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.spp.InternalFrameRecurso;
import sam.cliente.swing.kernel.componentes.compostos.spp.PanelImagem;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cgs.Ab25DAO;
import sam.dao.cgs.Ab701DAO;
import sam.dao.cgs.Ab72DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba11141DAO;
import sam.kernel.TipoMensagem;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab25;
import sam.vo.spp.Ba11141;

public class SPP0707 extends javax.swing.JDialog {

    private PanelImagem pnlPlanta;
    private Panel panel1;
    private CheckBox chkTravar;
    private JButton btnLegenda;
    private Label label1;
    private TextFieldNavegacao nvgAb25Codigo;
    private TextFieldNavegacao nvgAb25Nome;
    private Button btnAdicionar;
    private ControleDeNavegacao controleAb25;
    /**
     * Frames currently on the plant panel; the lock toggle, the timed refresh and the close-time
     * save all iterate this set.
     */
    private Set<InternalFrameRecurso> recursosAdicionados;
    /**
     * Ids of the resources behind those frames, read by the navigation filter to hide resources
     * already shown; it must change together with recursosAdicionados.
     */
    private Set<Long> idsRecursosAdicionados;
    /**
     * The named timer drives the periodic refresh; nothing is scheduled on it until the window
     * opens.
     */
    private Timer timerAtualizacao;
    private Ab25DAO ab25dao;
    private Ab72DAO ab72dao;
    private Ab701DAO ab701dao;
    private Ba11141DAO ba11141dao;

    public SPP0707(java.awt.Frame parent) {
        super(parent);
        setTitle("SPP0707 - View da Produção");
        initComponents();
        this.recursosAdicionados = new HashSet<InternalFrameRecurso>();
        this.idsRecursosAdicionados = new HashSet<Long>();
        this.timerAtualizacao = new Timer("Atu_View_Producao");
    }

    protected void initComponents() {
        pnlPlanta = new PanelImagem();
        panel1 = new Panel();
        chkTravar = new CheckBox();
        btnLegenda = new JButton();
        label1 = new Label();
        nvgAb25Codigo = new TextFieldNavegacao();
        nvgAb25Nome = new TextFieldNavegacao();
        btnAdicionar = new Button();
        CellConstraints cc = new CellConstraints();
        this.setResizable(false);
        this.addWindowListener(new WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent e) {
                thisWindowOpened(e);
            }
            public void windowClosing(java.awt.event.WindowEvent e) {
                thisWindowClosed(e);
            }
        });
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        pnlPlanta.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        contentPane.add(pnlPlanta, BorderLayout.CENTER);
        // Odd columns are gaps and the components sit in columns 2, 4, 8, 10, 12 and 14; column 6
        // holds nothing but has fill and grow weight 1, so any spare width lands between the
        // legend button and the "Recurso" label. The only content row is row 2, between two 1dlu
        // pads.
        panel1.setLayout(new FormLayout(
            new ColumnSpec[] {
                FormFactory.RELATED_GAP_COLSPEC,
                FormFactory.DEFAULT_COLSPEC,
                FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
                new ColumnSpec(Sizes.dluX(50)),
                FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
                new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(50), 1),
                FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
                FormFactory.PREF_COLSPEC,
                FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
                new ColumnSpec(Sizes.dluX(69)),
                FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
                new ColumnSpec(Sizes.dluX(123)),
                FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
                FormFactory.PREF_COLSPEC,
                FormFactory.RELATED_GAP_COLSPEC
            },
            RowSpec.decodeSpecs("fill:1dlu, fill:default, top:1dlu")));
        chkTravar.setText("Travar Posições");
        // Positions start locked; adicionaRecurso copies this state into every frame it creates,
        // and chkTravarItemStateChanged reapplies it to existing ones.
        chkTravar.setSelected(true);
        chkTravar.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent e) {
                chkTravarItemStateChanged(e);
            }
        });
        panel1.add(chkTravar, cc.xy(2, 2));
        btnLegenda.setText("Legenda");
        btnLegenda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                btnLegendaActionPerformed(e);
            }
        });
        panel1.add(btnLegenda, cc.xy(4, 2));

        label1.setText("Recurso");
        panel1.add(label1, cc.xy(8, 2));
        panel1.add(nvgAb25Codigo, cc.xy(10, 2));
        panel1.add(nvgAb25Nome, cc.xy(12, 2));

        btnAdicionar.setText("Adicionar Recurso");
        btnAdicionar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                btnAdicionarActionPerformed(e);
            }
        });
        panel1.add(btnAdicionar, cc.xy(14, 2));
        contentPane.add(panel1, BorderLayout.NORTH);
        // This provisional size is what setLocationRelativeTo centres on; the size read from the
        // company record further down replaces it afterwards without re-centring.
        setSize(925, 470);
        setLocationRelativeTo(getOwner());

        ab25dao      = RootDAO.factory.getAb25DAO();
        ba11141dao   = RootDAO.factory.getBa11141DAO();
        ab701dao     = RootDAO.factory.getAb701DAO();
        ab72dao      = RootDAO.factory.getAb72DAO();
        // The join text limits navigation to Ab25 rows matched in Ab72 on ab72bem;
        // getWhereNavegacao extends the inherited filter on every search.
        controleAb25 = new ControleDeNavegacao(Ab25.class, " INNER JOIN Ab72 ON ab72bem = ab25id ") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer qtdeNavegacao) {
                ParametrosWhere where = super.getWhereNavegacao(qtdeNavegacao);
                // The not-in clause is added only while at least one resource is shown, so the
                // first search runs with no id filter; after that, resources already on the panel
                // cannot be offered again.
                if(idsRecursosAdicionados.size() > 0) {
                    where.addWhere("AND", "ab25id not in(:ids)", "ids", idsRecursosAdicionados);
                }
                return where;
            }
        };
        controleAb25.adicionaComponente(nvgAb25Codigo, "ab25codigo");
        controleAb25.adicionaComponente(nvgAb25Nome, "ab25nome");

        // A stored size of null or 0 falls back per axis: for example, width 1280 with height 0
        // yields 1280 x 768, and both missing yields 1024 x 768.
        Integer aa65largura = VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().getAa65largura();
        Integer aa65altura  = VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().getAa65altura();

        if(aa65largura == null || aa65largura == 0) {
            aa65largura = 1024;
        }
        if(aa65altura == null || aa65altura == 0) {
            aa65altura = 768;
        }
        setSize(aa65largura, aa65altura);
        pnlPlanta.setImage(VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().getAa65planta());
    }

    /**
     * Runs when the window first opens: if the company has no plant image path, or that path is
     * not an existing file, it warns and disposes before any resource is loaded or the timer is
     * scheduled.
     */
    private void thisWindowOpened(WindowEvent e) {
        try {
            //Verica se foi informada uma imagem no cadastro d empresa
            if(VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().getAa65planta() == null) {
                Mensagem.exibirMensagem("Não foi possível localizar a imagem da planta no cadastro de empresas", TipoMensagem.WARNING);
                dispose();
                return;
            }

            //Verifica se o arquivo da imagem esta no disco
            File f = new File(VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().getAa65planta());
            if(!f.exists()) {
                Mensagem.exibirMensagem("A arquivo de imagem da planta informado no cadastro de empresa não existe. ", TipoMensagem.WARNING);
                dispose();
                return;
            }

            //Carrega os recursos
            List<Ab25> recursos = this.ab25dao.findAllToViewProducao();
            for (Ab25 ab25 : recursos) {
                adicionaRecurso(ab25);
            }
            // Delay 0 makes the first refresh run at once, then every 60 000 ms at a fixed rate.
            this.timerAtualizacao.scheduleAtFixedRate(new ThreadAtualizacao(), 0, 60 * 1000);
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar a View da Produção");
            dispose();
        }
    }

    /**
     * Bound to windowClosing: the company row is saved first, then each frame's resource, and the
     * timer is cancelled last.
     */
    private void thisWindowClosed(WindowEvent e) {
        try {
            VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().setAa65largura(getWidth());
            VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().setAa65altura(getHeight());
            RootDAO.factory.getAa65DAO().saveOrUpdate(VariaveisDoSistemaVO.getInstance().getEmpresaAtiva());

            for (InternalFrameRecurso r : recursosAdicionados) {
                // Copies the frame's current size and location into its Ab25 so salvarEspecificoBO
                // stores the layout the user left on screen.
                r.getRecurso().setAb25altura(r.getHeight());
                r.getRecurso().setAb25largura(r.getWidth());
                r.getRecurso().setAb25coordx(r.getX());
                r.getRecurso().setAb25coordy(r.getY());
                this.ab25dao.salvarEspecificoBO(r.getRecurso());
            }
            this.timerAtualizacao.cancel();
            this.timerAtualizacao = null;
        } catch(Exception ex) {
            Mensagem.exibirMensagem("Erro ao encerrar a View de Produçao");
        }
    }

    private void btnLegendaActionPerformed(ActionEvent e) {
        try {
            // Every Ab77 classification is passed to the legend, which draws one colour swatch per
            // entry.
            List classificacoes = RootDAO.factory.getAb77DAO().findAll();
            new SPP0707P1(this, classificacoes).setVisible(true);
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir legenda");
        }
    }

    private void btnAdicionarActionPerformed(ActionEvent e) {
        try {
            // The selected navigation object is cast to Ab25 and added as a new frame; the fields
            // are then cleared for the next choice.
            adicionaRecurso((Ab25)this.controleAb25.getObjeto());
            this.controleAb25.limparComponente();
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao adicionar recurso");
        }
    }

    /**
     * Checking the box locks every frame and makes frames and dialog non-resizable; unchecking
     * frees them, so moving a frame requires unchecking first.
     */
    private void chkTravarItemStateChanged(ItemEvent e) {
        for (InternalFrameRecurso ifRecurso : this.recursosAdicionados) {
            ifRecurso.setTravarComponente(this.chkTravar.isSelected());
            ifRecurso.setResizable(!this.chkTravar.isSelected());
        }
        setResizable(!this.chkTravar.isSelected());
    }

//---------------------------------------------------------------- Metodos auxiliares ----------------------------------------------------------------

    private void adicionaRecurso(Ab25 ab25) {
        // Both popup actions keep a reference to this frame; the frame is added to both sets and
        // then to the panel, so it takes part in the next timed refresh.
        InternalFrameRecurso i = new InternalFrameRecurso(ab25);
        i.addPopUpAction(new ActionExibirDados(i), 0);
        i.addPopUpAction(new ActionRemover(i)    , 1);
        i.setTravarComponente(this.chkTravar.isSelected());
        i.setResizable(!this.chkTravar.isSelected());
        this.recursosAdicionados.add(i);
        this.idsRecursosAdicionados.add(ab25.getAb25id());
        this.pnlPlanta.add(i);
    }

//---------------------------------------------------------------- Actions ----------------------------------------------------------------

    private class ActionExibirDados extends AbstractAction {

        /**
         * The frame this popup action belongs to, fixed at construction.
         */
        private InternalFrameRecurso recurso;

        public ActionExibirDados(InternalFrameRecurso recurso) {
            this.recurso = recurso;
        }

        /**
         * Opens the order screen for the appointment currently linked to the frame, if there is
         * one.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                // The refresh sets this id only while an appointment is open (no ba11141hf) and
                // clears it otherwise, so it is also null before the first refresh has run.
                Long ba11141id = this.recurso.getBa11141id();
                if(ba11141id == null) {
                    Mensagem.exibirMensagem("Não foi encontrado apontamento para este recurso.");
                    return;
                }
                Ba11141 ba11141 = ba11141dao.get(ba11141id);
                List listaOS = new ArrayList();
                // The appointment is followed through getBa1114().getBa111() to its Ba111 id,
                // which SPP0302 receives as a one-element list, with no parent window.
                listaOS.add(ba11141.getBa1114().getBa111().getBa111id());
                new SPP0302(null, listaOS).setVisible(true);
            } catch (Exception ex) {
                TelaErro.trataErro(ex,"Erro ao exibir dados do recurso");
            }
        }
    }

    private class ActionRemover extends AbstractAction {

        private InternalFrameRecurso recurso;

        public ActionRemover(InternalFrameRecurso recurso) {
            this.recurso = recurso;
        }

        /**
         * Removal takes the frame off the panel and out of both sets, so the close-time save no
         * longer covers it and the navigation may offer the resource again.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                pnlPlanta.remove(this.recurso);
                recursosAdicionados.remove(this.recurso);
                Ab25 ab25 = this.recurso.getRecurso();
                idsRecursosAdicionados.remove(ab25.getAb25id());
                // Null size and coordinates are saved for the resource, clearing the stored
                // placement that the close-time save would otherwise have written.
                ab25.setAb25altura(null);
                ab25.setAb25largura(null);
                ab25.setAb25coordx(null);
                ab25.setAb25coordy(null);
                ab25dao.salvarEspecificoBO(ab25);
                this.recurso.setVisible(false);
                repaint();
            } catch (Exception ex) {
                TelaErro.trataErro(ex,"Erro ao remover recurso do painel");
            }
        }
    }

//---------------------------------------------------------------- Internal Classes ----------------------------------------------------------------

    private class ThreadAtualizacao extends TimerTask {

        /**
         * Called on the timer's own thread every 60 seconds; the whole refresh is handed to the
         * event thread.
         */
        @Override
        public void run() {
            // The resources' set and their frames belong to the event thread, where the user adds
            // and removes them, so the refresh runs there.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    try {
                        // For each frame: if no row is found, or row 0 has an end time ba11141hf,
                        // the frame gets the idle colour, with or without work schedule depending
                        // on whether now falls in the resource's schedule; if row 0 has no end
                        // time, the frame takes the RGB colour from ab77corr, ab77corg and
                        // ab77corb and remembers ba11141id.
                        if(idsRecursosAdicionados.size() > 0) {
                            //buscar recursos
                            for (InternalFrameRecurso ifRecurso : recursosAdicionados) {
                                ListResultSet rs = ba11141dao.findValoresViewProducao(ifRecurso.getRecurso().getAb25id());
                                // The resource's schedule comes from ab72dao and is checked by
                                // ab701dao against the current time; this is computed even when it
                                // goes unused.
                                boolean inJornada = ab701dao.hasJornadaInThisTime(ab72dao.findJornadaByRecurso(ifRecurso.getRecurso().getAb25id()), new Date());
                                // Cleared first so an appointment that has since closed leaves no
                                // stale id for ActionExibirDados.
                                ifRecurso.setBa11141id(null);
                                if(rs.size() == 0) {
                                    if(inJornada) {
                                        ifRecurso.alterarStatus(InternalFrameRecurso.COR_RECURSO_OCIOSO);
                                    } else {
                                        ifRecurso.alterarStatus(InternalFrameRecurso.COR_RECURSO_OCIOSO_SEM_JORNADA);
                                    }
                                } else {
                                    // Only row 0 is examined; a null end time is read as an
                                    // appointment still in progress.
                                    if(rs.getTime(0, "ba11141hf") == null) {
                                        int r = rs.getInteger(0, "ab77corr");
                                        int g = rs.getInteger(0, "ab77corg");
                                        int b = rs.getInteger(0, "ab77corb");
                                        ifRecurso.alterarStatus(new Color(r, g, b));
                                        ifRecurso.setBa11141id(rs.getLong(0, "ba11141id"));
                                    } else {
                                        if(inJornada) {
                                            ifRecurso.alterarStatus(InternalFrameRecurso.COR_RECURSO_OCIOSO);
                                        } else {
                                            ifRecurso.alterarStatus(InternalFrameRecurso.COR_RECURSO_OCIOSO_SEM_JORNADA);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        TelaErro.trataErro(ex,"Erro ao atualizar painel");
                    }
                }
            });
        }
    }
}
