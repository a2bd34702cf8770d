package sam.cliente.swing.tarefas.cas;
import java.util.Map;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa31DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.util.Custom;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab80;

@Custom(projeto = "Condupar")
public class CAS0601 extends TelaCadastro {

    private TabbedPane tabPrincipal;
    private Button btnAbrir;
    private ComboBox cmbAa80sexo;
    private ComboBox cmbAa80ecivil;
    private Label lblNomeAbreviado;
    private PanelCriterio pnlCriterio;
    private Spread sprAb801s;
    private ComboBox cmbAb80codrel;
    private CheckBox chkAb80nfexml;
    private CheckBox chkAb80nfedanfe;
    private Panel pnlLimite;
    private ComboBox cmbAb80cdespFrete;
    private ComboBox cmbAb80cmodFrete;
    private ComboBox cmbAb80cdespFreteRed;
    private ComboBox cmbAb80ctitVenc;
    private ComboBox cmbAb80ccod0;
    private ComboBox cmbAb80ccod1;
    private ComboBox cmbAb80ccod2;
    private ComboBox cmbAb80ccod3;
    private ComboBox cmbAb80ccod4;
    private TextArea txtAb80cmsg1;
    private TextArea txtAb80cmsg3;
    private TextArea txtAb80cmsg2;
    private TextArea txtAb80cmsg4;
    private ComboBox cmbAb80fdespFrete;
    private ComboBox cmbAb80fmodFrete;
    private ComboBox cmbAb80fdespFreteRed;
    private ComboBox cmbAb80frural;
    private ComboBox cmbAb80fempreita;
    private ComboBox cmbAb80fcod0;
    private ComboBox cmbAb80fcod1;
    private ComboBox cmbAb80fcod2;
    private ComboBox cmbAb80fcod3;
    private ComboBox cmbAb80fcod4;
    private TextArea txtAb80fmsg1;
    private TextArea txtAb80fmsg3;
    private TextArea txtAb80fmsg2;
    private TextArea txtAb80fmsg4;
    private ComboBox cmbAb80rscclcto;
    private ComboBox cmbAb80rsccdtcred;
    private Label lblCodigo;
    private RadioButton rdoCNPJ;
    private RadioButton rdoCPF;
    private RadioButton rdoOutros;
    // DAOs
    private Aa131DAO aa131dao;
    private Aa31DAO aa31dao;
    private Ab03DAO ab03dao;
    private Ab80DAO ab80dao;
    private Ab01BO ab01bo;
    // Dados
    private Aa80 entidade = null;
    private Decimal limiteUsuario;
    private boolean acessaCli;
    private boolean acessaFor;
    private boolean acessaTra;
    private boolean acessaRep;
    private boolean acessaEntNaoCar;
    private boolean usuarioComRestricaoAb80;
    private Map<Integer, String> mapNomeByCpo;
    private Map<String, Integer> mapCpoByNome;

    @Override
    public void setIdParaInicializacao(Long id, String tabela) {
        
        if (tabela.equals("Ab80")) {
            Ab80 registro = ab80dao.get(id);
            
            // obtem-se o Aa80 vinculado ao Ab80 e atualiza-se o id
            if (registro != null) {
                id = registro.getAa80().getAa80id();
            }
        }
        
        super.setIdParaInicializacao(id, tabela);
    }
    
    @Override
    protected boolean isTarefaValida() {
        
        aa31dao = RootDAO.factory.getAa31DAO();
        String parametro = "";
        
        try {
            parametro = "ACESSOCLI";
            acessaCli = getVariaveisDoSistema().getUsuarioLogado().getParametroInteger(parametro) == 1;
            
            parametro = "ACESSOFOR";
            acessaFor = getVariaveisDoSistema().getUsuarioLogado().getParametroInteger(parametro) == 1;
            
            parametro = "ACESSOTRANS";
            acessaTra = getVariaveisDoSistema().getUsuarioLogado().getParametroInteger(parametro) == 1;
            
            parametro = "ACESSOREP";
            acessaRep = getVariaveisDoSistema().getUsuarioLogado().getParametroInteger(parametro) == 1;
            
            parametro = "ACESSOENTNAOCAR";
            acessaEntNaoCar = getVariaveisDoSistema().getUsuarioLogado().getParametroInteger(parametro) == 1;
            
            usuarioComRestricaoAb80 = aa31dao.existeRestricaoByUserAndTab(getVariaveisDoSistema()
            		.getUsuarioLogado().getAa30id(), "Ab80");
            
            return true;
        } catch (Exception e) {
            Mensagem.exibirMensagem("Parâmetro " + parametro + " não existe para o usuário logado.");
            return false;
        }
    }
    
    @Override
    protected void windowLoad() {
        
        try {
            controleThread.setTitulo("Carregando tela...");
            
            setMensagem("Carregando nomes dos valores");
            mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
            mapCpoByNome = ab01bo.comporCposValoresByNome();
            
            // adiciona os campos valores no spread 
            for (String campo : mapCpoByNome.keySet()) {
				if(campo != null){
                    ((ColunaComboBox) sprAb801s.getColuna("Campo Valor")).addItem(campo);
				}
            }
            
            // dados gerais
            cmbAa80ecivil.addItens(aa131dao.findLegendaByNome("aa80ecivil"));
            cmbAb80codrel.addItens(aa131dao.findLegendaByNome("ab80codrel"));
            cmbAa80sexo.addItens(aa131dao.findLegendaByNome("aa80sexo"));
            
            // Restrições e Mensagens dos Clientes
            cmbAb80ccod0.addItens(aa131dao.findLegendaByNome("ab80ccod0"));
            cmbAb80ccod1.addItens(aa131dao.findLegendaByNome("ab80ccod1"));
            cmbAb80ccod2.addItens(aa131dao.findLegendaByNome("ab80ccod2"));
            cmbAb80ccod3.addItens(aa131dao.findLegendaByNome("ab80ccod3"));
            cmbAb80ccod4.addItens(aa131dao.findLegendaByNome("ab80ccod4"));
            cmbAb80cdespFrete.addItens(aa131dao.findLegendaByNome("ab80cdespfrete"));
            cmbAb80cdespFreteRed.addItens(aa131dao.findLegendaByNome("ab80cdespfretered"));
            cmbAb80cmodFrete.addItens(aa131dao.findLegendaByNome("ab80cmodfrete"));
            cmbAb80ctitVenc.addItens(aa131dao.findLegendaByNome("ab80ctitvenc"));
            
            // Restrições e Mensagens dos Fornecedores
            cmbAb80fcod0.addItens(aa131dao.findLegendaByNome("ab80fcod0"));
            cmbAb80fcod1.addItens(aa131dao.findLegendaByNome("ab80fcod1"));
            cmbAb80fcod2.addItens(aa131dao.findLegendaByNome("ab80fcod2"));
            cmbAb80fcod3.addItens(aa131dao.findLegendaByNome("ab80fcod3"));
            cmbAb80fcod4.addItens(aa131dao.findLegendaByNome("ab80fcod4"));
            cmbAb80fdespFrete.addItens(aa131dao.findLegendaByNome("ab80fdespfrete"));
            cmbAb80fdespFreteRed.addItens(aa131dao.findLegendaByNome("ab80fdespfretered"));
            cmbAb80fmodFrete.addItens(aa131dao.findLegendaByNome("ab80fmodfrete"));
            cmbAb80frural.addItens(aa131dao.findLegendaByNome("ab80frural"));
            cmbAb80fempreita.addItens(aa131dao.findLegendaByNome("ab80fempreita"));
            
            // Informações sobre Recursos Orçamentários ou para Crédito
            cmbAb80rsccdtcred.addItens(aa131dao.findLegendaByNome("ab80rsccdtcred"));
            cmbAb80rscclcto.addItens(aa131dao.findLegendaByNome("ab80rscclcto"));
            
            pnlCriterio.configurarPainel(ab03dao.findToEntidade(), false);
            
            exibeDadosLivres();
            
            if (entidade != null) {
                super.setRegistro(entidade);
                super.executaAtualizar();
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    @Override
    protected void operarTela() {
        
        try { 
            if (!acessaCli) {
                tabPrincipal.setEnabledAt(2, false);
            }
            
            if (!acessaFor) {
                tabPrincipal.setEnabledAt(3, false);
            }
            
            if (!acessaTra) {
                tabPrincipal.setEnabledAt(4, false);
            }
            
            if (!acessaRep) {
                tabPrincipal.setEnabledAt(5, false);
            }
            
            // limite de crédito do usuário logado; -2 bloqueia o painel de limite na inclusão e alteração
            limiteUsuario = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("MAXLIMCRED");
            if ((super.getOperacao().equals("i") || super.getOperacao().equals("a")) && limiteUsuario.equals(-2.0)) {
                pnlLimite.setHabilitado(false);
            }
            
            if (super.getOperacao().equals("i") || super.getOperacao().equals("b")) {
                lblCodigo.setText("");
                lblNomeAbreviado.setText("");
            }
            
            if (super.getOperacao().equals("i")) {
                chkAb80nfexml.setSelected(true);
                chkAb80nfedanfe.setSelected(true);
            }
            
            if (super.getOperacao().equals("b")) {
                rdoCNPJ.setHabilitado(true);
                rdoCPF.setHabilitado(true);
                rdoOutros.setHabilitado(true);
            }

            // desabilita os textos informativos
            txtAb80cmsg1.setHabilitado(false);
            txtAb80cmsg2.setHabilitado(false);
            txtAb80cmsg3.setHabilitado(false);
            txtAb80cmsg4.setHabilitado(false);
            txtAb80fmsg1.setHabilitado(false);
            txtAb80fmsg2.setHabilitado(false);
            txtAb80fmsg3.setHabilitado(false);
            txtAb80fmsg4.setHabilitado(false);
            btnAbrir.setHabilitado(true);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao habilitar componentes.");
        }
    }
}
