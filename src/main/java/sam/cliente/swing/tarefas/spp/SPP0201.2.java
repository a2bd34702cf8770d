package sam.cliente.swing.tarefas.spp;
import java.awt.Dialog;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.vo.spp.Ba10;

public class SPP0201 extends TelaCadastro {

    private Long idDocumento;

    public SPP0201(Dialog parent, Long idDocumento) {
        super(parent, new Ba10(),
                new String[]{
                "ab15codigo;Tipo do Documento",
                 "ba10num;Número",
                 "ba10data;Data",
                 "ab50mps;MPS",
                 "ab50codigo;Código do Item",
                 "ab76formula;Fórmula",
                 "ba10descr;Descrição do Item",
                 "ab50umu;UMU",
                 "aa50bruto;Peso Bruto",
                 "aa50liq;Peso Liq",
                  "ab80codigo;Código da Entidade",
                 "aa80na;Nome da Entidade",
                 "ba10entrega;Data de Entrega Prevista",
                 "ba10qto;Quantidade Original",
                 "ba10qta;Quantidade Atual",
                 "ba10plancomp;Custo dos Componentes",
                   "ba10planproc;Custo do Processo",
                 "ba10planindireto;Custo Indireto",
                 "ba10planmargem;Margem",
                 "ba10planimpostos;Impostos",
                 "ba10plantotal;Total",
                 "ba10planprecovda;Preço de Venda",
                 "ba10planvlrperda;Valor das Perdas",
                 "ba10planunit;Custo Unitário",
                 "ba10realcomp;Custo Real dos Componentes",
                 "ba10realproc;Custo Real do Processo",
                 "ba10realindireto;Custo Real Indireto",
                 "ba10realmargem;Margem Real",
                 "ba10realimpostos;Impostos Real",
                 "ba10realtotal;Total Real",
                 "ba10realprecovda;Preço de Venda Real",
                 "ba10realvlrperda;Valor das Perdas Real",
                 "ba10realunit;Custo Unitário Real",
                  "ba10contabcomp;Custo Contábil dos Componentes",
                 "ba10cancdata;Data Cancelamento",
                 "ba10cancuser;Usuário que cancelou",
                 "ba10cancmotivo;Motivo Cancelamento",
                 "ba10aprovdata;Data aprovação",
                 "ba01num;Plano de Produção",
                 "ba10dti;Data Início Fabricação",
                 "ba10dtf;Data Fim Fabricação",
                 "ba10hi;Hora Início Fabricação",
                 "ba10hf;Hora Fim Fabricação",
                 "ba10realdti;Data Real Início Fabricação",
                 "ba10realdtf;Data Real Fim Fabricação",
                 "ba10realhi;Hora Real Início Fabricação",
                 "ba10realhf;Hora Real Fim Fabricação",
                 "ba10stat;Status",
                 "ba10mesclar;Permitido Mesclar Itens Rastreáveis de diferentes lotes",
                 "ba10obs;Observações"},
                new String[]{
                 "ab15codigo;Tipo do Documento;C",
                 "ba10num;Número;C",
                 "ba10data;Data;N",
                 "ab50mps;MPS;N",
                 "ab50codigo;Código do Item;N",
                 "ab76formula;Fórmula;N",
                 "ba10descr;Descrição do Item;N",
                 "ab50umu;UMU;N",
                 "aa50bruto;Peso Bruto;N",
                 "aa50liq;Peso Liq;N",
                 "ab80codigo;Código da Entidade;N",
                 "aa80na;Nome da Entidade;N",
                 "ba10entrega;Data de Entrega Prevista;N",
                 "ba10qto;Quantidade Original;N",
                 "ba10qta;Quantidade Atual;N",
                 "ba10plancomp;Custo dos Componentes;N",
                 "ba10planproc;Custo do Processo;N",
                 "ba10planindireto;Custo Indireto;N",
                 "ba10planmargem;Margem;N",
                 "ba10planimpostos;Impostos;N",
                 "ba10plantotal;Total;N",
                 "ba10planprecovda;Preço de Venda;N",
                 "ba10planvlrperda;Valor das Perdas;N",
                 "ba10planunit;Custo Unitário;N",
                 "ba10realcomp;Custo Real dos Componentes;N",
                 "ba10realproc;Custo Real do Processo;N",
                 "ba10realindireto;Custo Real Indireto;N",
                 "ba10realmargem;Margem Real;N",
                 "ba10realimpostos;Impostos Real;N",
                 "ba10realtotal;Total Real;N",
                 "ba10realprecovda;Preço de Venda Real;N",
                 "ba10realvlrperda;Valor das Perdas Real;N",
                 "ba10realunit;Custo Unitário Real;N",
                 "ba10contabcomp;Custo Contábil dos Componentes;N",
                 "ba10cancdata;Data Cancelamento;N",
                 "ba10cancuser;Usuário que cancelou;N",
                 "ba10cancmotivo;Motivo Cancelamento;N",
                 "ba10aprovdata;Data aprovação;N",
                 "ba01num;Plano de Produção;N",
                 "ba10dti;Data Início Fabricação;N",
                 "ba10dtf;Data Fim Fabricação;N",
                 "ba10hi;Hora Início Fabricação;N",
                 "ba10hf;Hora Fim Fabricação;N",
                 "ba10realdti;Data Real Início Fabricação;N",
                 "ba10realdtf;Data Real Fim Fabricação;N",
                 "ba10realhi;Hora Real Início Fabricação;N",
                 "ba10realhf;Hora Real Fim Fabricação;N",
                 "ba10stat;Status;N",
                 "ba10mesclar;Permitido Mesclar Itens Rastreáveis de diferentes lotes e séries;N",
                 "ba10obs;Observações;N"},
                "INNER JOIN Ab15 ON ab15id = ba10tipo " +
                "INNER JOIN Ab76 ON ab76id = ba10comp " +
                "INNER JOIN Ab50 ON ab50id = ab76item " +
                "INNER JOIN Aa50 ON aa50id = ab50item " +
                "LEFT JOIN Ab80 ON ab80id = ba10ent " +
                "LEFT JOIN Aa80 ON aa80id = ab80ent " +
                "LEFT JOIN Ba011 ON ba011id = ba10itemplano " +
                "LEFT JOIN Ba01 ON ba011plano = ba01id "
                );

        this.setTitle("SPP0201 - Documentos de Produção - Dados Gerais");
        this.idDocumento = idDocumento;
        this.setModal(true);
        this.initComponents();
        super.getMenu().setMenuBuscaEnabled(false);
         super.getMenu().setMenuConfiguraEnabled(false);
        super.getMenu().setMenuExcluirEnabled(false);
        super.getMenu().setMenuListaEnabled(false);
        super.getMenu().setMenuNavegaEnabled(false);
        super.getMenu().setMenuNovoEnabled(false);
        super.getMenu().setMenuAlteraEnabled(false);
    }

}
