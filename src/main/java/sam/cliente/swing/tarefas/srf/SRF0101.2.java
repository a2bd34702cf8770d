package sam.cliente.swing.tarefas.srf;

import java.awt.Dialog;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.vo.srf.Ea01;

public class SRF0101 extends TelaCadastro {

    /**
     *     Configurações da tela de Cadastros
     *          - qual dialog a mesma está vinculada
     *          - qual objeto principal ela usa (sempre um Ea01 novo)
     *          - campos que funcionarão como índices (nenhum)
     *          - campos que parecem na tabela de dados
     *          - JOIN concatenado antes da WHERE
     *
     * @param parent  A tela vinculada a esta
     * @param voObject Documento recebido; não é usado como modelo
     */
    public SRF0101(Dialog parent, Ea01 voObject) {
        super(parent
            , new Ea01()
            , new String[]{}
            , new String[]{"ea01oper;Operação;C",
                "ea01tipooper;Tipo da Operação;C",
                "ab15tipo.ab15codigo;Tipo do Documento;C",
                "ab15tipo.ab15nome;Descrição Documento;N",
                "ea01num;Número Doc;C",
                "ea01serie;Série;N",
                "ea01dtemis;Data Emissão;N",
                "ea01emissao;Emissão;N",
                "ea01dtes;Data Entrada/Saída;N",
                "ea01hres;Hora Entrada/Saída;N",
                "ea01dtentrega;Data Entrega;N",
                "ab18codigo;Param. Cálculo;N",
                "ab18descr;Descr. Param. Cálculo;N",
                "ea01cfop;Lista de CFOP;N",
                "ea01natoper;Natureza da Operação;N",
                "ab80entidade.ab80codigo;Entidade;N",
                "aa80entidade.aa80na;Nome Entidade;N",
                "aa80entidade.aa80ni;Inscrição;N",
                "aa80entidade.aa80ean;EAN;N",
                "ea01tipoent;Tipo Entidade;N",
                "ea01alc;Operação ALC;N",
                "ea01iest;Inscr. Est. Subst. Trib.;N",
                "ab60codigo;Tab. Preço;N",
                "ab60descr;Descr. Tab. Preço;N",
                "ab31codigo;Cond. Pgto;N",
                "ab31nome;Nome. Cond. Pgto;N",
                "ab15viapgto.ab15codigo;Via Pgto;C",
                "ab15viapgto.ab15nome;Descrição Via Pgto;N",
                "ab80rep0.ab80codigo;Representante 0;N",
                "aa80rep0.aa80na;Nome Representante 0;N",
                "ea01txcomis0; Tx. Comis. 0;N",
                "ab80rep1.ab80codigo;Representante 1;N",
                "aa80rep1.aa80na;Nome Representante 1;N",
                "ea01txcomis1;Tx. Comis. 1;N",
                "ab80rep2.ab80codigo;Representante 2;N",
                "aa80rep2.aa80na;Nome Representante 2;N",
                "ea01txcomis2;Tx. Comis. 2;N",
                "ab80rep3.ab80codigo;Representante 3;N",
                "aa80rep3.aa80na;Nome Representante 3;N",
                "ea01txcomis3;Tx. Comis. 3;N",
                "ab80rep4.ab80codigo;Representante 4;N",
                "aa80rep4.aa80na;Nome Representante 4;N",
                "ea01txcomis4;Tx. Comis. 4;N",
                "ea01cancdata;Data Cancelamento;N",
                "ab19cancmotivo.ab19codigo;Motivo Cancelamento;N",
                "ab19cancmotivo.ab19descr;Descr. Motivo Cancelamento;N",
                "ea01cancobs;Obs. Cancelamento;N",
                "ea01atreldata;Data Atrelamento;N",
                "ab15atreltipo.ab15codigo;Documento Atrelador;N",
                "ab15tipo.ab15nome;Descrição Documento Atrelador;N",
                "ea01atrelnum;Número Doc. Atrelador;N",
                "ea01aprovdata;Data Aprovação;N",
                "ea01idmemis;Impressão Doc. Aux. pelo IDM;N",
                "ea01marca;Marca;N",
                "ea01numero;Número;N",
                "ea01especie;Espécie;N",
                "ea01obs1;Obs. Inf. Cadastrais;N",
                "ea01obs2;Obs. Inf. Documento;N",
                "ea01obs3;Obs. Controlada pelo Sistema;N",
                "aa70codigo;Moeda Estrangeira;N",
                "aa70nome;Descr. Moeda Estrangeira;N",
                "ea01chavenfe;Chave NF Eletrônica;N",
                "ab19sitdoc.ab19codigo;Situação Doc;N",
                "ab19sitdoc.ab19descr;Descr. Situação Doc;N",
                "ab19devmotivo.ab19codigo;Motivo Devolução;N",
                "ab19devmotivo.ab19descr;Descr. Motivo Devolução;N",
                "ea01ecfserie;Núm Série Fabr ECF;N",
                "ea01ecfcaixa;Núm Caixa ECF;N",
                "ea30coo;Número Redução Z;N",
                "ea01codconsumo;Cód. Clas. Consumo Energia e Gás;N",
                "ab19cgps.ab19codigo;Cód. Pag. GPS;N",
                "ab19cgps.ab19descr;Descr. Cód. Pag. GPS;N",
                "ea01sce;SCE;N",
                "ea01imprdtes;Imprime Data Entrada/Saída;N",
                "ea01emisdoc;Emissão do Documento;N",
                "ea01emisfat;Emissão da Fatura;N",
                "ea01emisoe;Emissão da Ordem de Expedição;N",
                "ea01emisrot;Emissão de Rótulos;N",
                "ea01ls;Emissão do Livro de Serviço;N",
                "ea01slf;SLF;N",
                "ea01scf;SCF;N",
                "ea01scc;SCC;N",
                "ea01sgc;SGC;N",
                "ea01sgtir;SGT IR;N",
                "ea01si;Solicitação de Itens no SCV;N",
                "ea01pedatend;Atendimento do Pedido;N",
                "ea01nfp;NF Paulitsta;N",
                "ea01descrdesc;Descrição do Desconto;N",
                "ab80despacho.ab80codigo;Transp Despacho;N",
                "aa80despacho.aa80na;Nome Transp Despacho;N"
            }
             // Objetos de relacionamento deverão começar com minúsculas
             , "INNER JOIN Ab15 ab15tipo ON ea01tipo = ab15tipo.ab15id "
             + "INNER JOIN Ab18 ON ea01pcd = ab18id "
             + "INNER JOIN Ab80 ab80entidade ON ea01ent = ab80entidade.ab80id "
             + "INNER JOIN Aa80 aa80entidade ON ab80entidade.ab80ent = aa80entidade.aa80id "
             + "LEFT JOIN Ab80 ab80rep0 ON ea01rep0 = ab80rep0.ab80id "
             + "LEFT JOIN Aa80 aa80rep0 ON ab80rep0.ab80ent = aa80rep0.aa80id "
             + "LEFT JOIN Ab80 ab80rep1 ON ea01rep1 = ab80rep1.ab80id "
             + "LEFT JOIN Aa80 aa80rep1 ON ab80rep1.ab80ent = aa80rep1.aa80id "
             + "LEFT JOIN Ab80 ab80rep2 ON ea01rep2 = ab80rep2.ab80id "
             + "LEFT JOIN Aa80 aa80rep2 ON ab80rep2.ab80ent = aa80rep2.aa80id "
             + "LEFT JOIN Ab80 ab80rep3 ON ea01rep3 = ab80rep3.ab80id "
             + "LEFT JOIN Aa80 aa80rep3 ON ab80rep3.ab80ent = aa80rep3.aa80id "
             + "LEFT JOIN Ab80 ab80rep4 ON ea01rep4 = ab80rep4.ab80id "
             + "LEFT JOIN Aa80 aa80rep4 ON ab80rep4.ab80ent = aa80rep4.aa80id "
             + "LEFT JOIN Ab60 ON ea01tabpreco = ab60id "
             + "LEFT JOIN Ab31 ON ea01condpgto = ab31id "
             + "LEFT JOIN Ab15 ab15viapgto ON ea01viapgto = ab15viapgto.ab15id "
             + "LEFT JOIN Ab19 ab19cancmotivo ON ea01cancmotivo = ab19cancmotivo.ab19id "
             + "LEFT JOIN Ab15 ab15atreltipo ON ea01atreltipo = ab15atreltipo.ab15id "
             + "LEFT JOIN Aa70 ON ea01moeda = aa70id "
             + "LEFT JOIN Ab19 ab19sitdoc ON ea01sitdoc = ab19sitdoc.ab19id "
             + "LEFT JOIN Ab19 ab19devmotivo ON ea01devmotivo = ab19devmotivo.ab19id "
             + "LEFT JOIN Ea30 ON ea01reducaoz = ea30id "
             + "LEFT JOIN Ab19 ab19cgps ON ea01cgps = ab19cgps.ab19id "
             + "INNER JOIN Ea012 ON ea012doc = ea01id "
             + "LEFT JOIN Ab80 ab80despacho ON ea012despacho = ab80despacho.ab80id "
             + "LEFT JOIN Aa80 aa80despacho ON ab80despacho.ab80ent = aa80despacho.aa80id"
           );
        this.setTitle("SRF0101 - Manutenção de Documentos");
           
        initComponents();
        setBounds(100, 100, 1024, 768);
        setModal(true);
    }
    
}
