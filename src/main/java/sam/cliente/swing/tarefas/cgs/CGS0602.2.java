package sam.cliente.swing.tarefas.cgs;
import java.awt.Dialog;
import java.awt.Frame;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.vo.cgs.Ab50;

/**
 * Cadastro de Itens.
 */
public class CGS0602 extends TelaCadastro{
    
    private Long idItemSendoVisualizado = null;
    
    public CGS0602(Frame parent, Long idItemSendoVisualizado, boolean habilitaChamadas) {
        super(parent, new Ab50(), new String[0],
              new String[]{
                    "ab50mps;MPS;C",//0
                    "ab50codigo;Código;C",//1
                    "aa50na;Nome Abreviado;N",//2
                    "aa50descr;Descrição;N",//3
                    "aa50complem;Descr Compl;N",//4
                    "aa50espec;Espec Técnicas;N",//5
                    "aa50obs;Observação Geral;N",//6
                    "aa50bruto;Peso Bruto;N",//7
                    "aa50liq;Peso Líquido;N",//8
                    "ab50reduzido;Reduzido;N",//9
                    "ab50ean;EAN;N",//10
                    "ab50livre;Livre;N",//11
                    "ab50tipo;Tipo;N",//12
                    "ab50umf;Unid. Fat.;N",//13
                    "ab50umv;Unid. Venda;N",//14
                    "ab50umu;Unid. Uso;N",//15
                    "ab50umi;Unid. Inv;N",//16
                    "ab50umvol;Unid. Vol;N",//17
                    "ab50fcfv;Fator Fat-Venda;N",//18
                    "ab50fcvv;Fator Venda-Vol;N",//19
                    "ab50fcvu;Fator Venda-Uso;N",//20
                    "ab50fcvi;Fator Venda-Inv;N",//21
                    "ab50fcui;Fator Uso-Inv;N",//22
                    "ab19genero.ab19codigo;Gênero;N",//23
                    "ab19genero.ab19descr;Descrição Gênero;N",//24
                    "ab10codigo;NCM;N",//25
                    "ab10nome;Nome NCM;N",//26
                    "ab10txipi;Alíquota de IPI;N",//27
                    "ab50codenqlegal;Enquadramento legal do IPI;N",//28
                    "ab55codigo;Atividade Contr. Previdenciária;N",//29
                    "ab55descr;Descrição Atividade Contr. Previdenciária;N",//30
                    "ab19local.ab19codigo;Local;N",//31
                    "ab54codigo;Status;N",//32
                    "ab50abc;ABC;N",//33
                    "ab50inv;Inventário;N",//34
                    "ab50dtultinv;Data Último Inventário;N",//35
                    "ab50itemterc;Item de Terceiros;N",//36
                    "ab50class;Classificação do Item;N",//37
                    "ab50tiporec;Tipo de Receita;N",//38
                    "ab50rastreavel;Controle de Rastreabilidade;N",//39
                    "ab50txcom0;Tx Comis 0;N",//40
                    "ab50txcom1;Tx Comis 1;N",//41
                    "ab50txcom2;Tx Comis 2;N",//42
                    "ab50txcom3;Tx Comis 3;N",//43
                    "ab50txcom4;Tx Comis 4;N",//44
                    "ab50vlr0;Valor 0;N",//45
                    "ab50vlr1;Valor 1;N",//46
                    "ab50vlr2;Valor 2;N",//47
                    "ab50vlr3;Valor 3;N",//48
                    "ab50vlr4;Valor 4;N",//49
                    "ab50vlr5;Valor 5;N",//50
                    "ab50vlr6;Valor 6;N",//51
                    "ab50vlr7;Valor 7;N",//52
                    "ab50vlr8;Valor 8;N",//53
                    "ab50vlr9;Valor 9;N",//54
                    "ab50vlr10;Valor 10;N",//55
                    "ab50vlr11;Valor 11;N",//56
                    "ab50vlr12;Valor 12;N",//57
                    "ab50vlr13;Valor 13;N",//58
                    "ab50vlr14;Valor 14;N",//59
                    "ab50vlr15;Valor 15;N",//60
                    "ab50vlr16;Valor 16;N",//61
                    "ab50vlr17;Valor 17;N",//62
                    "ab50vlr18;Valor 18;N",//63
                    "ab50vlr19;Valor 19;N",//64
                    "ab50str0;Texto 0;N",//65
                    "ab50str1;Texto 1;N",//66
                    "ab50str2;Texto 2;N",//67
                    "ab50str3;Texto 3;N",//68
                    "ab50str4;Texto 4;N",//69
                    "ab50coddnf;DNF;N",//70
                    "ab50fcusodnf;Fator DNF;N",//71
                    "ab50cvdnf;Capacidade volumétrica DNF;N",//72
                    "ab19CodServ.ab19codigo;Tipo do Serviço;N",//73
                    "ab19CodAnp.ab19codigo;Cód Sefaz;N",//74
                    "ab50icmsdif;Diferimento 48.042;N",//75
                    "ab50pontos;Pontos p/ Venda;N",//76
                    "ab50estmax;Estoque Máximo;N",//77
                    "ab50estmin;Estoque Mínimo;N",//78
                    "ab50estseg;Estoque de Segurança;N",//79
                    "ab50ptoped;Ponto de Pedido;N",//80
                    "ab50calcniveis;Cálculo dos níveis de estoque;N",//81
                    "ab50leadtime;Lead-time de compra;N",//82
                    "ab50lotemin;Lote mínimo de compra em umu;N",//83
                    "ab50multilote;Multiplicador do lote mínimo de compra;N",//84
                    "ab50cprahomol;Compra autorizada somente de forn. homologados;N",//85
                    "ab50nivelcpra;Nível do usuário autorizado a comprar;N",//86
                    "ab50nivelvda;Nível do usuário autorizado a vender;N",//87
                    "ab50pmant;Preço médio anterior;N",//88
                    "ab50pmatu;Preço médio atual;N",//89
                    "ab50custo;Preço de custo;N",//90
                    "ab50maior;Maior preço;N",//91
                    "ab50menor;Menor preço;N",//92
                    "ab50ultimo;Último preço;N",//93
                    "ab50precolivre;Preço livre;N",//94
                    "ab50dtcusto;Data atualização preço de custo;N",//95 
                    "ab50dtmaior;Data atualização maior preço;N",//96
                    "ab50dtmenor;Data atualização menor preço;N",//97
                    "ab50dtultimo;Data atualização último preço;N",//98
                    "ab50dtlivre;Data atualização preço livre;N",//99
                    "ab50txindireto;Taxa de custo indireto para formação de preços;N",//100
                    "ab50txmargem;Taxa de margem para formação de preços;N",//101
                    "ab50tximpostos;Taxa de impostos para formação de preços;N",//102
                    "ab40nate.ab40codigo;Natureza Financeira Entrada;N",//103
                    "ab40nate.ab40nome;Nome Natureza Entrada;N",//104
                    "ab40nats.ab40codigo;Natureza Financeira Saída;N",//105
                    "ab40nats.ab40nome;Nome Natureza Saída;N",//106
                    "ab20cce.ab20codigo;Cód. C.Custo Entrada;N",//107
                    "ab20cce.ab20nome;Nome C.Custo Entrada;N",//108
                    "ab20ccs.ab20codigo;Cód. C.Custo Saída;N",//109
                    "ab20ccs.ab20nome;Nome C.Custo Saída;N",//110                   
                    "ab50diasvalid;Dias de validade após data de fabricação;N",//111
                    "ab50dispvenda;Disponível para venda;N",//112
                    "ab50dispcompra;Disponível para compra;N",//113
                    "ab50movest;Movimentar estoque;N",//114
                    "ab50cq;Controle de qualidade;N",//115
                    "ab50txamostra;Taxa de amostra para análise de qualidade;N",//116
                    "ab50atulctos;Necessário atualizar os lançamentos;N",//117
                    "ab50csta;Origem da mercadoria - CST;N",//118
                    "ab19CstIcms.ab19codigo;CST ICMS;N",//119
                    "ab19CstIpie.ab19codigo;CST IPI ENT;N",//120
                    "ab19CstPise.ab19codigo;CST PIS ENT;N",//121
                    "ab19CstCofinse.ab19codigo;CST COFINS ENT;N",//122
                    "ab19CstIpis.ab19codigo;CST IPI SAI;N",//123
                    "ab19CstPiss.ab19codigo;CST PIS SAI;N",//124
                    "ab19CstCofinss.ab19codigo;CST COFINS SAI;N",//125
                    "ab19csosn.ab19codigo;CSOSN;N",//126
                    "ab19csosn.ab19descr;Descrição CSOSN;N",//127
                    "ab19codbc.ab19codigo;Código de BC do crédito de Pis/Cofins;N",//128
                    "ab19codbc.ab19descr;Descrição do Código de BC do crédito de Pis/Cofins;N",//129
                    "ab50modbcicms;Modalidade da BC do ICMS;N",//130
                    "ab50modbcicmsst;Modalidade da BC do ICMS ST;N",//131
                    "ab50origemcred;Origem crédito Pis/Cofins;N",//132
                    "ab50clasreceita;Clas Receita Rateio Créditos Pis/Cofins;N",//133
   //CEST - codigo especificador da substituição tributária
                           "ab50cest;CEST;N",//134
   //informações da Mensagem
                           "ab19Msg.ab19codigo;Mensagem;N",//135
                           "ab19Msg.ab19descr;Descrição Mensagem;N",//136 
                           "ab50obs;Observação (Empresa);N",//137
                           "ab50di;Data da invativação;N",//138
                           "aa50arqfig;Arquivo externo anexo de figura;N"//139
                    },
              "INNER JOIN Aa50 ON ab50item = aa50id" +
              " LEFT JOIN Ab19 ab19genero ON ab50genero = ab19genero.ab19id" +
              " LEFT JOIN Ab10 ON ab50ncm = ab10id" +
              " LEFT JOIN Ab19 ab19local ON ab50local = ab19local.ab19id" +
              " LEFT JOIN Ab54 ON ab50stat = ab54id" +
              " LEFT JOIN Ab19 ab19CodServ ON ab50codserv = ab19CodServ.ab19id" +
              " LEFT JOIN Ab19 ab19CodAnp ON ab50codanp = ab19CodAnp.ab19id" +
              " LEFT JOIN Ab40 ab40nate ON ab50nate = ab40nate.ab40id" +
              " LEFT JOIN Ab40 ab40nats ON ab50nats = ab40nats.ab40id" +
              " LEFT JOIN Ab19 ab19CstIcms ON ab50csticms = ab19CstIcms.ab19id" +
              " LEFT JOIN Ab19 ab19CstIpie ON ab50cstipie = ab19CstIpie.ab19id" +
              " LEFT JOIN Ab19 ab19CstPise ON ab50cstpise = ab19CstPise.ab19id" +
              " LEFT JOIN Ab19 ab19CstCofinse ON ab50cstcofinse = ab19CstCofinse.ab19id" + 
              " LEFT JOIN Ab19 ab19Msg ON ab50msg = ab19Msg.ab19id" + //relacionamento da entidade mensagem com a tabela Ab19
              " LEFT JOIN Ab19 ab19CstIpis ON ab50cstipis = ab19CstIpis.ab19id" +
              " LEFT JOIN Ab19 ab19CstPiss ON ab50cstpiss = ab19CstPiss.ab19id" +
              " LEFT JOIN Ab19 ab19CstCofinss ON ab50cstcofinss = ab19CstCofinss.ab19id" +
              " LEFT JOIN Ab19 ab19codbc ON ab50codbccred = ab19codbc.ab19id" +
              " LEFT JOIN Ab55 ON ab55id = ab50contrprev" +
              " LEFT JOIN Ab20 ab20cce ON ab50cce = ab20cce.ab20id" +
              " LEFT JOIN Ab20 ab20ccs ON ab50ccs = ab20ccs.ab20id" +
              " LEFT JOIN Ab19 ab19csosn ON ab50csosn = ab19csosn.ab19id ");
        inicializarTela(idItemSendoVisualizado, habilitaChamadas);
    }

    public CGS0602(Dialog parent, Long idItemSendoVisualizado, boolean habilitaChamadas) {
        super(parent, new Ab50(), new String[0],
              new String[]{
                    "ab50mps;MPS;C",//0
                    "ab50codigo;Código;C",//1
                    "aa50na;Nome Abreviado;N",//2
                    "aa50descr;Descrição;N",//3
                    "aa50complem;Descr Compl;N",//4
                    "aa50espec;Espec Técnicas;N",//5
                    "aa50obs;Observação Geral;N",//6
                    "aa50bruto;Peso Bruto;N",//7
                    "aa50liq;Peso Líquido;N",//8
                    "ab50reduzido;Reduzido;N",//9
                    "ab50ean;EAN;N",//10
                    "ab50livre;Livre;N",//11
                    "ab50tipo;Tipo;N",//12
                    "ab50umf;Unid. Fat.;N",//13
                    "ab50umv;Unid. Venda;N",//14
                    "ab50umu;Unid. Uso;N",//15
                    "ab50umi;Unid. Inv;N",//16
                    "ab50umvol;Unid. Vol;N",//17
                    "ab50fcfv;Fator Fat-Venda;N",//18
                    "ab50fcvv;Fator Venda-Vol;N",//19
                    "ab50fcvu;Fator Venda-Uso;N",//20
                    "ab50fcvi;Fator Venda-Inv;N",//21
                    "ab50fcui;Fator Uso-Inv;N",//22
                    "ab19genero.ab19codigo;Gênero;N",//23
                    "ab19genero.ab19descr;Descrição Gênero;N",//24
                    "ab10codigo;NCM;N",//25
                    "ab10nome;Nome NCM;N",//26
                    "ab10txipi;Alíquota de IPI;N",//27
                    "ab50codenqlegal;Enquadramento legal do IPI;N",//28
                    "ab55codigo;Atividade Contr. Previdenciária;N",//29
                    "ab55descr;Descrição Atividade Contr. Previdenciária;N",//30
                    "ab19local.ab19codigo;Local;N",//31
                    "ab54codigo;Status;N",//32
                    "ab50abc;ABC;N",//33
                    "ab50inv;Inventário;N",//34
                    "ab50dtultinv;Data Último Inventário;N",//35
                    "ab50itemterc;Item de Terceiros;N",//36
                    "ab50class;Classificação do Item;N",//37
                    "ab50tiporec;Tipo de Receita;N",//38
                    "ab50rastreavel;Controle de Rastreabilidade;N",//39
                    "ab50txcom0;Tx Comis 0;N",//40
                    "ab50txcom1;Tx Comis 1;N",//41
                    "ab50txcom2;Tx Comis 2;N",//42
                    "ab50txcom3;Tx Comis 3;N",//43
                    "ab50txcom4;Tx Comis 4;N",//44
                    "ab50vlr0;Valor 0;N",//45
                    "ab50vlr1;Valor 1;N",//46
                    "ab50vlr2;Valor 2;N",//47
                    "ab50vlr3;Valor 3;N",//48
                    "ab50vlr4;Valor 4;N",//49
                    "ab50vlr5;Valor 5;N",//50
                    "ab50vlr6;Valor 6;N",//51
                    "ab50vlr7;Valor 7;N",//52
                    "ab50vlr8;Valor 8;N",//53
                    "ab50vlr9;Valor 9;N",//54
                    "ab50vlr10;Valor 10;N",//55
                    "ab50vlr11;Valor 11;N",//56
                    "ab50vlr12;Valor 12;N",//57
                    "ab50vlr13;Valor 13;N",//58
                    "ab50vlr14;Valor 14;N",//59
                    "ab50vlr15;Valor 15;N",//60
                    "ab50vlr16;Valor 16;N",//61
                    "ab50vlr17;Valor 17;N",//62
                    "ab50vlr18;Valor 18;N",//63
                    "ab50vlr19;Valor 19;N",//64
                    "ab50str0;Texto 0;N",//65
                    "ab50str1;Texto 1;N",//66
                    "ab50str2;Texto 2;N",//67
                    "ab50str3;Texto 3;N",//68
                    "ab50str4;Texto 4;N",//69
                    "ab50coddnf;DNF;N",//70
                    "ab50fcusodnf;Fator DNF;N",//71
                    "ab50cvdnf;Capacidade volumétrica DNF;N",//72
                    "ab19CodServ.ab19codigo;Tipo do Serviço;N",//73
                    "ab19CodAnp.ab19codigo;Cód Sefaz;N",//74
                    "ab50icmsdif;Diferimento 48.042;N",//75
                    "ab50pontos;Pontos p/ Venda;N",//76
                    "ab50estmax;Estoque Máximo;N",//77
                    "ab50estmin;Estoque Mínimo;N",//78
                    "ab50estseg;Estoque de Segurança;N",//79
                    "ab50ptoped;Ponto de Pedido;N",//80
                    "ab50calcniveis;Cálculo dos níveis de estoque;N",//81
                    "ab50leadtime;Lead-time de compra;N",//82
                    "ab50lotemin;Lote mínimo de compra em umu;N",//83
                    "ab50multilote;Multiplicador do lote mínimo de compra;N",//84
                    "ab50cprahomol;Compra autorizada somente de forn. homologados;N",//85
                    "ab50nivelcpra;Nível do usuário autorizado a comprar;N",//86
                    "ab50nivelvda;Nível do usuário autorizado a vender;N",//87
                    "ab50pmant;Preço médio anterior;N",//88
                    "ab50pmatu;Preço médio atual;N",//89
                    "ab50custo;Preço de custo;N",//90
                    "ab50maior;Maior preço;N",//91
                    "ab50menor;Menor preço;N",//92
                    "ab50ultimo;Último preço;N",//93
                    "ab50precolivre;Preço livre;N",//94
                    "ab50dtcusto;Data atualização preço de custo;N",//95 
                    "ab50dtmaior;Data atualização maior preço;N",//96
                    "ab50dtmenor;Data atualização menor preço;N",//97
                    "ab50dtultimo;Data atualização último preço;N",//98
                    "ab50dtlivre;Data atualização preço livre;N",//99
                    "ab50txindireto;Taxa de custo indireto para formação de preços;N",//100
                    "ab50txmargem;Taxa de margem para formação de preços;N",//101
                    "ab50tximpostos;Taxa de impostos para formação de preços;N",//102
                    "ab40nate.ab40codigo;Natureza Financeira Entrada;N",//103
                    "ab40nate.ab40nome;Nome Natureza Entrada;N",//104
                    "ab40nats.ab40codigo;Natureza Financeira Saída;N",//105
                    "ab40nats.ab40nome;Nome Natureza Saída;N",//106
                    "ab20cce.ab20codigo;Cód. C.Custo Entrada;N",//107
                    "ab20cce.ab20nome;Nome C.Custo Entrada;N",//108
                    "ab20ccs.ab20codigo;Cód. C.Custo Saída;N",//109
                    "ab20ccs.ab20nome;Nome C.Custo Saída;N",//110                   
                    "ab50diasvalid;Dias de validade após data de fabricação;N",//111
                    "ab50dispvenda;Disponível para venda;N",//112
                    "ab50dispcompra;Disponível para compra;N",//113
                    "ab50movest;Movimentar estoque;N",//114
                    "ab50cq;Controle de qualidade;N",//115
                    "ab50txamostra;Taxa de amostra para análise de qualidade;N",//116
                    "ab50atulctos;Necessário atualizar os lançamentos;N",//117
                    "ab50csta;Origem da mercadoria - CST;N",//118
                    "ab19CstIcms.ab19codigo;CST ICMS;N",//119
                    "ab19CstIpie.ab19codigo;CST IPI ENT;N",//120
                    "ab19CstPise.ab19codigo;CST PIS ENT;N",//121
                    "ab19CstCofinse.ab19codigo;CST COFINS ENT;N",//122
                    "ab19CstIpis.ab19codigo;CST IPI SAI;N",//123
                    "ab19CstPiss.ab19codigo;CST PIS SAI;N",//124
                    "ab19CstCofinss.ab19codigo;CST COFINS SAI;N",//125
                    "ab19csosn.ab19codigo;CSOSN;N",//126
                    "ab19csosn.ab19descr;Descrição CSOSN;N",//127
                    "ab19codbc.ab19codigo;Código de BC do crédito de Pis/Cofins;N",//128
                    "ab19codbc.ab19descr;Descrição do Código de BC do crédito de Pis/Cofins;N",//129
                    "ab50modbcicms;Modalidade da BC do ICMS;N",//130
                    "ab50modbcicmsst;Modalidade da BC do ICMS ST;N",//131
                    "ab50origemcred;Origem crédito Pis/Cofins;N",//132
                    "ab50clasreceita;Clas Receita Rateio Créditos Pis/Cofins;N",//133
   //CEST - codigo especificador da substituição tributária
                           "ab50cest;CEST;N",//134
   //informações da Mensagem
                           "ab19Msg.ab19codigo;Mensagem;N",//135
                           "ab19Msg.ab19descr;Descrição Mensagem;N",//136
                           "ab50obs;Observação (Empresa);N",//137
                           "ab50di;Data da invativação;N",//138
                           "aa50arqfig;Arquivo externo anexo de figura;N"//139
                    },
              "INNER JOIN Aa50 ON ab50item = aa50id" +
              " LEFT JOIN Ab19 ab19genero ON ab50genero = ab19genero.ab19id" +
              " LEFT JOIN Ab10 ON ab50ncm = ab10id" +
              " LEFT JOIN Ab19 ab19local ON ab50local = ab19local.ab19id" +
              " LEFT JOIN Ab54 ON ab50stat = ab54id" +
              " LEFT JOIN Ab19 ab19CodServ ON ab50codserv = ab19CodServ.ab19id" +
              " LEFT JOIN Ab19 ab19CodAnp ON ab50codanp = ab19CodAnp.ab19id" +
              " LEFT JOIN Ab40 ab40nate ON ab50nate = ab40nate.ab40id" +
              " LEFT JOIN Ab40 ab40nats ON ab50nats = ab40nats.ab40id" +
              " LEFT JOIN Ab19 ab19CstIcms ON ab50csticms = ab19CstIcms.ab19id" +
              " LEFT JOIN Ab19 ab19CstIpie ON ab50cstipie = ab19CstIpie.ab19id" +
              " LEFT JOIN Ab19 ab19CstPise ON ab50cstpise = ab19CstPise.ab19id" +
              " LEFT JOIN Ab19 ab19CstCofinse ON ab50cstcofinse = ab19CstCofinse.ab19id" + 
              " LEFT JOIN Ab19 ab19Msg ON ab50msg = ab19Msg.ab19id" + //relacionamento da entidade mensagem com a tabela Ab19
              " LEFT JOIN Ab19 ab19CstIpis ON ab50cstipis = ab19CstIpis.ab19id" +
              " LEFT JOIN Ab19 ab19CstPiss ON ab50cstpiss = ab19CstPiss.ab19id" +
              " LEFT JOIN Ab19 ab19CstCofinss ON ab50cstcofinss = ab19CstCofinss.ab19id" +
              " LEFT JOIN Ab19 ab19codbc ON ab50codbccred = ab19codbc.ab19id" +
              " LEFT JOIN Ab55 ON ab55id = ab50contrprev" +
              " LEFT JOIN Ab20 ab20cce ON ab50cce = ab20cce.ab20id" +
              " LEFT JOIN Ab20 ab20ccs ON ab50ccs = ab20ccs.ab20id" +
              " LEFT JOIN Ab19 ab19csosn ON ab50csosn = ab19csosn.ab19id ");
        inicializarTela(idItemSendoVisualizado, habilitaChamadas);
    }    
    
    private void inicializarTela(Long idItemSendoVisualizado, boolean habilitaChamadas) {
        this.idItemSendoVisualizado = idItemSendoVisualizado;
        setTitle("CGS0602 - Itens");
        setModal(true);
        initComponents();
        super.getMenu().setMenuBuscaEnabled(habilitaChamadas);
        super.getMenu().setMenuExcluirEnabled(habilitaChamadas);
        super.getMenu().setMenuListaEnabled(habilitaChamadas);
        super.getMenu().setMenuNavegaEnabled(habilitaChamadas);
        super.getMenu().setMenuNovoEnabled(habilitaChamadas);
        super.getMenu().setMenuAlteraEnabled(habilitaChamadas);
        super.getMenu().setMenuConfiguraEnabled(habilitaChamadas);        
    }
}
