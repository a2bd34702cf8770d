package sam.cliente.swing.tarefas.scv;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.AbstractAction;
import javax.swing.Action;

import sam.business.cgs.Ab76BO;
import sam.business.cgs.Ab80BO;
import sam.business.kernel.ConsistenciaBO;
import sam.business.sce.Bc03BO;
import sam.business.scf.Da40BO;
import sam.business.scf.SCFBO;
import sam.business.sco.SCOBO;
import sam.business.scv.Cb05BO;
import sam.business.scv.Ea01BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.Ab50LBO;
import sam.dao.cas.Aa33DAO;
import sam.dao.cas.Aa601DAO;
import sam.dao.cas.Aa653DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab051DAO;
import sam.dao.cgs.Ab05DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab40DAO;
import sam.dao.cgs.Ab501DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab601DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da40DAO;
import sam.dao.scv.Cb01DAO;
import sam.dao.scv.Cb02DAO;
import sam.dao.scv.Cb041DAO;
import sam.dao.scv.Cb04DAO;
import sam.dao.scv.Cb05DAO;
import sam.dao.scv.Cb06DAO;
import sam.dao.spp.Ba111DAO;
import sam.dao.srf.Ea0114DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea012DAO;
import sam.dao.srf.Ea013DAO;
import sam.dao.srf.Ea0151DAO;
import sam.dao.srf.Ea015DAO;
import sam.dao.srf.Ea018DAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea101DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.Custom;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;

@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro {

    private TextFieldNavegacao nvgAb50codigo;
    private TextFieldNavegacao nvgAb50reduzido;
    private TextFieldNavegacao nvgAb50livre;
    private TextFieldNavegacao nvgAb50ean;
    private TextFieldNavegacao nvgAb50na;
    private ControleDeNavegacao controleAb50item;
    private ControleDeNavegacao controleEa01condpgto;
    private ControleDeNavegacao controleEa01viapgto;
    private ControleDeNavegacao controleEa01cancmotivo;
    private ControleDeNavegacao controleEa01atreltipo;
    private ControleDeNavegacao controleEa01pSintegra;
    private ControleDeNavegacao controleEa01banco;
    private ControleDeNavegacao controleEa011item;
    private ControleDeNavegacao controleEa011local;
    private ControleDeNavegacao controleEa011csticms;
    private ControleDeNavegacao controleEa011cfop;
    private ControleDeNavegacao controleEa011pccd;
    private ControleDeNavegacao controleEa011pfcd;
    private ControleDeNavegacao controleEa011ncm;
    private ControleDeNavegacao controleEa011cstipi;
    private ControleDeNavegacao controleEa011cstpis;
    private ControleDeNavegacao controleEa011cstcofins;
    private ControleDeNavegacao controleEa011csosn;
    private ControleDeNavegacao controleEa011codbccred;
    private ControleDeNavegacao controleEa011natoper;
    private ControleDeNavegacao controleEa011un;
    private ControleDeNavegacao controleEa011eun;
    private ControleDeNavegacao controleEa011contrprev;
    private ControleDeNavegacao controleEa012ecep;
    private ControleDeNavegacao controleEa012ccep;
    private ControleDeNavegacao controleEa012cmunicipio;
	protected ControleDeNavegacao controleEa012veiculo1;
	protected ControleDeNavegacao controleEa012veiculo2;
	protected ControleDeNavegacao controleEa012veiculo3;
    private ControleDeNavegacao controleEa012despacho;
    private ControleDeNavegacao controleEa012redespacho;
    private ControleDeNavegacao controleEa012eent;
	private ControleDeNavegacao controleEa012emunicipio;
	private ControleDeNavegacao controleEa012eregiao;
    private ControleDeNavegacao controleEa012scep;
    private ControleDeNavegacao controleEa012sent;
    private ControleDeNavegacao controleEa012smunicipio;
    private ControleDeNavegacao controleEa013tipo;
    private ControleDeNavegacao controleEa013ent;
    private ControleDeNavegacao controleEa0151nat;
    private ControleDeNavegacao controleEa015cc;
    private ControleDeNavegacao controleAb501;
    private ControleDeNavegacao controleEa017user;
    private ControleDeNavegacao controleEa016TipoDocRef;
    private ControleDeNavegacao controleEa016ent;
    private ControleDeNavegacao controleEa011cc;
	private ControleDeNavegacao controleEa011nat;
	private ControleDeNavegacao controleEa011stat;
    private ControleDeNavegacao controleEa0114cc;
	private ControleDeNavegacao controleEa0114nat;
    private ControleDeNavegacao controleEa0114local;
    private ControleDeNavegacao controleEa0114stat;
    private ControleDeNavegacao controleEa0114un;
    private ControleDeNavegacao controleAb19msg1;
    private ControleDeNavegacao controleAb19msg2;
    private ControleDeNavegacao controleAb19msg3;
    private ControleDeNavegacao controleEa01adiant;
	private ControleDeNavegacao controleEa01uinc;
    private ControleDeNavegacao controleEa07consistencia;
    private ControleDeNavegacao controleEa07user;
    private ControleDeNavegacao controleAa80consulta;
    private ControleDeNavegacao controleAb80repConsulta; 
    private ControleDeNavegacao controleAb36codigoConsulta;
    private ControleDeNavegacao controleAb15codigoConsulta;

    private Ab01DAO ab01Dao;
    private Ea012DAO ea012Dao;
    private Ea013DAO ea013Dao;
    private Ea015DAO ea015Dao;
    private Ea0151DAO ea0151Dao;
    private Ea01DAO ea01Dao;
    private Ab501DAO ab501Dao;
    private Bc02DAO bc02Dao;
    private Bc03DAO bc03Dao;
    private Ab19DAO ab19Dao;
    private Ab50DAO ab50Dao;
    private Cb01DAO cb01Dao;
    private Da02DAO da02Dao;
    private Ab40DAO ab40Dao;
    private Ab20DAO ab20Dao;
    private Cb05DAO cb05Dao;
    private Ab15DAO ab15Dao;
    private Ea011DAO ea011Dao;
    private Aa653DAO aa653Dao;
    private Ea0114DAO ea0114Dao;
    private Ea101DAO ea101Dao;
    private Ea018DAO ea018Dao;
    private Cb04DAO cb04Dao;
    private Cb041DAO cb041Dao;
    private Cb02DAO cb02Dao;
    private Cb06DAO cb06Dao;
    private Ab601DAO ab601Dao;
    private Aa601DAO aa601Dao;
    private Ba111DAO ba111Dao;
    private Ab80DAO ab80Dao;
    private Da40DAO da40Dao;
    private Ab05DAO ab05Dao;
    private Ab051DAO ab051Dao;
    private Aa33DAO aa33Dao;

    private Bc03BO bc03Bo;
    private Ea01BO ea01Bo;
    private Ab76BO ab76Bo;
    private Ab80BO ab80Bo;
    private SCOBO scoBo;
    private Cb05BO cb05Bo;
    private SCFBO scfBo;
    private SRFBO srfBo;
    private Da40BO da40Bo;
    private ConsistenciaBO consistenciaBo;
    private Ab50LBO ab50LBO;
    private HashMap<String, Integer> mapValoresNomes;
    private TreeMap<Integer, String> mapValores;
    private String campoQtdeFat;
    private String campoDocQtde;
    private String campoQtdeCancel;
    private String campoDocUnit;
	private String campoDocTotal;
    private String   campoTaxaDesc;
    private String   campoDesconto;
    private String   campoQtdeSCE;
    private String   campoTotalGeral;
    private String   campoFrete;
    private String   campoFreteRed;
    private String   campoIpi;
    private String   campoIcmsST;
    private Decimal  posCampoAmortAdiant;
    private String   campoAmortAdiant;
    private String   cCustoVenda;
    private Ab20     ab20Venda;
    private String   cCustoCompra;
    private Ab20     ab20Compra;
    private String   campoLivre;

    private Long ea012id = null;
    private Decimal acessoPrecoPed;
    private Decimal numPedAutom;
    private Decimal acessoPedPCD;
    private Decimal acessoPedCP;
    private Decimal acessoPedTP;
    private Decimal acessoPC;
    private Decimal acessoPV;
    private Decimal ajustarPedLote;
    private Decimal repetirItensCompra;
    private Decimal repetirItensVenda;
    private Integer oper;
    private List<Aa30> usersByAprovPedCompra;
    private List<Aa30> usersByAprovPedVenda;
    private List<Long> ea01sAtrelados = null;
    public static Long idDocSendoVisualizado = null;
    private boolean loadTela = false;
    private Set<Long> ab50ids;
    private Set<Long> cb02ids = null;
    private Decimal refazerDadosIntegr;
    private Decimal refazerCalcFrete;
    private Integer executouManipularDoc = 0;
    private String pathB2B = null;
    private String ultimaPesquisaItem;

    private String xCampoObsContNFe0;
	private String xCampoObsContNFe1;
	private String xCampoObsContNFe2;
	private String nomeDataLivre0;
	private String nomeStrLivre0;
	private boolean modoInclusao = false;
    private boolean fecharTelaAoSalvar = false;
    private Ab80 entidade;
    
    
    Ea01 ea01salvamento = null;
    
    // Enter on one of the item fields looks the item up by that field's index
    private KeyListener keyListnerEnterAb50item = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent e) {
            try {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    if (controleAb50item.getObjeto() == null) {
                        if (e.getSource() instanceof TextFieldString && ((TextFieldString) e.getSource()).getValorString() != null) {
                            if (nvgAb50codigo.getTextField().equals((TextFieldString) e.getSource())) {
                                controleAb50item.find(nvgAb50codigo.getIndexManager(), ((TextFieldString) e.getSource()).getValorString());
                            } else if (nvgAb50na.getTextField().equals((TextFieldString) e.getSource())) {
                                controleAb50item.find(nvgAb50na.getIndexManager(), ((TextFieldString) e.getSource()).getValorString());
                            } else if (nvgAb50ean.getTextField().equals((TextFieldString) e.getSource())) {
                                controleAb50item.find(nvgAb50ean.getIndexManager(), ((TextFieldString) e.getSource()).getValorString());
                            } else if (nvgAb50livre.getTextField().equals((TextFieldString) e.getSource())) {
                                controleAb50item.find(nvgAb50livre.getIndexManager(), ((TextFieldString) e.getSource()).getValorString());
                            }
                        } else if (e.getSource() instanceof TextFieldInteger && ((TextFieldInteger) e.getSource()).getValorInteger() != null) {
                            if (nvgAb50reduzido.getTextField().equals((TextFieldInteger) e.getSource())) {
                                controleAb50item.find(nvgAb50reduzido.getIndexManager(), ((TextFieldInteger) e.getSource()).getValorInteger());
                            }
                        }
                    }
                    controleAb50itemFocusLost();
                }
            } catch (ValidacaoException e2) {
                Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
                if (e.getSource() instanceof Component) {
                    ((Component) e.getSource()).requestFocus();
                }
            } catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao obter item.");
            }
        }
    };
   
    private Action botaoUltimosDocumentosAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            do_botaoUltimosDocumentos_ActionPerformed(e);
        }
    };
}
