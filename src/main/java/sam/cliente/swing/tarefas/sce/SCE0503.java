/*
 * Builds a traceability report from an item chosen by code, an optional lot and serial, and one of
 * two report directions. The service option is removed from the MPS radio panel, and a navigation
 * control fills the code field and description label from Ab50 joined with Aa50. preImprimir
 * validates the item, looks up the ids of the principal entry launches for that item, lot and
 * serial, and stores them in a field. executaImprimir passes those ids, the subreport paths and
 * the title to the business object inside a worker thread, then clears the field. For that reason
 * preImprimir must succeed before executaImprimir runs.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;

import sam.business.sce.SCE0503BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab50;

public class SCE0503 extends TelaRelatorio {

    private PanelRadioMPS pnlMps;
    private Label lblItem;
    private TextFieldNavegacao nvgAb50codigo;
    private Label lblAa50na;
    private Label lblLote;
    private TextFieldString txtLote;
    private Label lblSerie;
    private TextFieldString txtSerie;
    private RadioButton rdoComponentesAplicados;
    private RadioButton rdoItensUtilizantes;
    
    /**
     * Binds the item code field and the description label to the chosen Ab50 record; it is created
     * in initComponents after the radio listeners that use it.
     */
    private ControleDeNavegacao controleAb50codigo;
    
    private Bc02DAO bc02Dao;
    /**
     * Filled by preImprimir and read by the report thread, then set back to null after each print
     * so that a later run must search again.
     */
    private List<Long> bc02idsLctsPrinc = null;

    public SCE0503(Frame pai) {
        super(pai);
        this.setTitle("SCE0503 - Listar Rastreabilidade");

        this.initComponents();                
        
        // These fixed bounds replace the packed size and the owner-relative location set in
        // initComponents.
        this.setBounds(100, 100, 510, 200);
        
    }

    protected void initComponents() {

        pnlMps = new PanelRadioMPS();
        lblItem = new Label();
        nvgAb50codigo = new TextFieldNavegacao();
        lblAa50na = new Label();
        lblLote = new Label();
        txtLote = new TextFieldString();
        lblSerie = new Label();
        txtSerie = new TextFieldString();
        rdoComponentesAplicados = new RadioButton();
        rdoItensUtilizantes = new RadioButton();

        Container contentPane = this.getContentPane();
        contentPane.setLayout(null);
        contentPane.add(pnlMps);
        pnlMps.setBounds(5, 4, 185, 22);

        lblItem.setText("Item");
        contentPane.add(lblItem);
        lblItem.setBounds(9, 34, 22, 14);

        nvgAb50codigo.setMaxLength(15);
        contentPane.add(nvgAb50codigo);
        nvgAb50codigo.setBounds(36, 28, 135, 20);

        lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAa50na);
        lblAa50na.setBounds(175, 28, 312, 20);

        lblLote.setText("Lote");
        contentPane.add(lblLote);
        lblLote.setBounds(9, 62, 21, 14);

        txtLote.setMaxLength(15);
        contentPane.add(txtLote);
        txtLote.setBounds(36, 55, 114, 21);

        lblSerie.setText("S\u00e9rie");
        contentPane.add(lblSerie);
        lblSerie.setBounds(9, 90, 24, 14);

        txtSerie.setMaxLength(15);
        contentPane.add(txtSerie);
        txtSerie.setBounds(36, 83, 113, 21);

        rdoComponentesAplicados.setText("Componentes aplicados ao Item");
        rdoComponentesAplicados.setSelected(true);
        contentPane.add(rdoComponentesAplicados);
        rdoComponentesAplicados.setBounds(new Rectangle(new Point(315, 58), rdoComponentesAplicados.getPreferredSize()));

        rdoItensUtilizantes.setText("Itens utilizantes do Componente");
        contentPane.add(rdoItensUtilizantes);
        rdoItensUtilizantes.setBounds(new Rectangle(new Point(315, 86), rdoItensUtilizantes.getPreferredSize()));

        // Same sizing from child bounds as in other screens: the width is 487, from the
        // description label (175+312). The height is the larger of 104, the bottom of the serial
        // field (83+21), and the bottom of the second radio, which depends on its preferred size.
        Dimension dimPanel = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle rClip = contentPane.getComponent(i).getBounds();
            dimPanel.width = Math.max((rClip.x + rClip.width), dimPanel.width);
            dimPanel.height = Math.max((rClip.y + rClip.height), dimPanel.height);
        }
        Insets insets = contentPane.getInsets();
        dimPanel.width += insets.right;
        dimPanel.height += insets.bottom;
        contentPane.setMinimumSize(dimPanel);
        contentPane.setPreferredSize(dimPanel);
        pack();

        this.setLocationRelativeTo(getOwner());

        // Grouping makes the two report directions mutually exclusive, with "Componentes
        // aplicados" selected at start.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoComponentesAplicados);
        group.add(rdoItensUtilizantes);
        
        //Instância do DAO        
        bc02Dao = RootDAO.factory.getBc02DAO();

        //Configuração do painel MPS
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
        // Switching between material and product clears the chosen item, so the code field never
        // keeps a record picked under the other type.
        pnlMps.getRdoMaterial().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                controleAb50codigo.setObjetoIdTextFieldNavegacao(null);
            }
        });

        pnlMps.getRdoProduto().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                controleAb50codigo.setObjetoIdTextFieldNavegacao(null);
            }
        });

        //Componentes compostos
        controleAb50codigo = new ControleDeNavegacao(Ab50.class,
            "INNER JOIN Aa50 ON ab50item = aa50id "+
            RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));

        controleAb50codigo.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50codigo.adicionaComponente(nvgAb50codigo, "ab50codigo");
        controleAb50codigo.adicionaComponente(lblAa50na, "aa50na");

        // Clicks the first enabled type radio and starts focus there. The click fires that radio's
        // listener, so this must come after controleAb50codigo is created above.
        if (pnlMps.getRdoMaterial().isEnabled()) {
            pnlMps.getRdoMaterial().doClick();

            super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
        } else if (pnlMps.getRdoProduto().isEnabled()) {
            pnlMps.getRdoProduto().doClick();

            super.setComponenteFocoInicial(pnlMps.getRdoProduto());
        } else if (pnlMps.getRdoServico().isEnabled()) {
            pnlMps.getRdoServico().doClick();

            super.setComponenteFocoInicial(pnlMps.getRdoServico());
        }

        super.getTxtNomeRelatorio().setText("Rastreabilidade");

        this.setFocusOrder(pnlMps.getRdoMaterial(), pnlMps.getRdoProduto(), nvgAb50codigo, txtLote, txtSerie, rdoComponentesAplicados, rdoItensUtilizantes);
        
    }

    @Override
    protected boolean preImprimir() {        
        // Each check in turn shows a message, returns focus to the item code and returns false to
        // stop printing. The checks reject no item, a group item (ab50grupo 1) and a non-traceable
        // item (ab50rastreavel 0).
        if(controleAb50codigo.getObjeto() == null) {
            Mensagem.exibirMensagem("Necessário informar o item para efetuar a rastreabilidade.", TipoMensagem.INFORMATION);
            nvgAb50codigo.requestFocus();
            return false;
        }
        Ab50 ab50 = (Ab50) controleAb50codigo.getObjeto();
        if(ab50.getAb50grupo().equals(1)) {
            Mensagem.exibirMensagem("O item não pode ser grupo.", TipoMensagem.INFORMATION);
            nvgAb50codigo.requestFocus();
            return false;
        }
        if(ab50.getAb50rastreavel().equals(0)) {
            Mensagem.exibirMensagem("Necessário informar um item rastreável.", TipoMensagem.INFORMATION);
            nvgAb50codigo.requestFocus();
            return false;
        }
        // Lot and serial are passed as typed, and the result is kept for executaImprimir; a null
        // or empty list means no principal entry launch matched, which also stops printing.
        bc02idsLctsPrinc = bc02Dao.findIdsLancamentosPrincipaisEntradaByItemAndLoteAndSerie(ab50.getAb50id(),
                txtLote.getValorString(), txtSerie.getValorString());
        if(bc02idsLctsPrinc == null || bc02idsLctsPrinc.size() == 0) {
            Mensagem.exibirMensagem("Não foi encontrado lançamento principal de entrada para o item, lote e série informados.", TipoMensagem.INFORMATION);
            nvgAb50codigo.requestFocus();
            return false;
        }
        return true;
    }
    
    @Override
    protected void executaImprimir() throws Exception {                
        this.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
        
        // Only the two subreport paths for the selected direction are added: R1S1/R1S2 for applied
        // components and R2S1/R2S2 for using items, matching the main report R1 or R2 chosen in
        // the thread.
        if(rdoComponentesAplicados.isSelected()) {
            this.addParametro("sce0503r1s1Path", super.getCaminhoRelatorio("SCE0503R1S1.jasper"));
            this.addParametro("sce0503r1s2Path", super.getCaminhoRelatorio("SCE0503R1S2.jasper"));
        } else {
            this.addParametro("sce0503r2s1Path", super.getCaminhoRelatorio("SCE0503R2S1.jasper"));
            this.addParametro("sce0503r2s2Path", super.getCaminhoRelatorio("SCE0503R2S2.jasper"));
        }
        
        // The report data is built in a MultitecSwingThread that shows the wait message. The
        // thread's control is handed to the business object, and the result goes into the
        // inherited print field.
        new MultitecSwingThread("Aguarde... Imprimindo Componentes Rastreáveis", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SCE0503BO bo = ProcessoMultitec.factory.getSCE0503BO();
                bo.setControleThread(this.getControleThread());
                
                if(rdoComponentesAplicados.isSelected()) {
                    print = bo.getDadosRelatorioComponentesAplicados(bc02idsLctsPrinc, "SCE0503R1.jasper", getParametros());
                } else {
                    print = bo.getDadosRelatorioItensUtilizantes(bc02idsLctsPrinc, "SCE0503R2.jasper", getParametros());
                }                
                return true;
            }
        }.iniciaExecucao();
        
        // Cleared so that the next print needs a fresh search in preImprimir.
        bc02idsLctsPrinc = null;
    }

    public Label getLblAa50na() {
        return lblAa50na;
    }

    public Label getLblItem() {
        return lblItem;
    }

    public Label getLblLote() {
        return lblLote;
    }

    public Label getLblSerie() {
        return lblSerie;
    }

    public TextFieldNavegacao getNvgAb50codigo() {
        return nvgAb50codigo;
    }

    public PanelRadioMPS getPnlMps() {
        return pnlMps;
    }

    public TextFieldString getTxtLote() {
        return txtLote;
    }

    public TextFieldString getTxtSerie() {
        return txtSerie;
    }

}
