package sam.cliente.swing.tarefas.scv;

import java.awt.Frame;
import javax.swing.JDialog;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.util.Custom;
import sam.vo.srf.Ea01;

// Registration screen for orders (Pedidos): both constructors set up the base screen with its
// column list and join clause, then set the title and initialize the components.
@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro {

    /**
     * Creates new form SCV3001
     */
    public SCV3001(Frame parent) {
        super(
                parent,
                new Ea01(),
                new String[]{},
                new String[]{
                    "ea01oper;Operação;C",                     //0
                    "ea01tipooper;Tipo da Operação;C",         //1
                    "ab15tipo.ab15codigo;Tipo do Documento;C", //2
                    "ab15tipo.ab15nome;Descrição Documento;N", //3
                    "ea01num;Número Doc;C",                    //4
                    "ea01serie;Série;N",                       //5
                    "ea01dtemis;Data Emissão;N",               //6
                    "ea01emissao;Emissão;N",                   //7
                    "ea01dtes;Data Entrada/Saída;N",           //8
                    "ea01hres;Hora Entrada/Saída;N",           //9
                    "ea01dtentrega;Data Entrega;N",			   //10
                    "ab18codigo;Param. Cálculo;N",			   //11
                    "ab18descr;Descr. Param. Cálculo;N",       //12
                    "ea01cfop;Lista de CFOP;N",				   //13
                    "ea01natoper;Natureza da Operação;N",      //14
                    "ab80entidade.ab80codigo;Entidade;N",      //15
                    "aa80entidade.aa80na;Nome Abreviado;N",    //16
                    "aa80entidade.aa80nome;Nome Completo;N",   //17
                    "aa80entidade.aa80ni;Inscrição;N",         //18
                    "ea01tipoent;Tipo Entidade;N",			   //19
                    "ea01alc;Operação ALC;N",				   //20
                    "ea01iest;Inscr. Est. Subst. Trib.;N",     //21
                    "ab60codigo;Tab. Preço;N",                 //22
                    "ab60descr;Descr. Tab. Preço;N",           //23
                    "ab31codigo;Cond. Pgto;N",                 //24
                    "ab31nome;Nome. Cond. Pgto;N",             //25
                    "ab15viapgto.ab15codigo;Via Pgto;C",       //26
                    "ab15viapgto.ab15nome;Descrição Via Pgto;N",//27
                    "ab80rep0.ab80codigo;Representante 0;N",   //28
                    "aa80rep0.aa80na;Nome Representante 0;N",  //29
                    "ea01txcomis0; Tx. Comis. 0;N",            //30
                    "ab80rep1.ab80codigo;Representante 1;N",   //31
                    "aa80rep1.aa80na;Nome Representante 1;N",  //32
                    "ea01txcomis1;Tx. Comis. 1;N",             //33
                    "ab80rep2.ab80codigo;Representante 2;N",   //34
                    "aa80rep2.aa80na;Nome Representante 2;N",  //35
                    "ea01txcomis2;Tx. Comis. 2;N",             //36
                    "ab80rep3.ab80codigo;Representante 3;N",   //37
                    "aa80rep3.aa80na;Nome Representante 3;N",  //38
                    "ea01txcomis3;Tx. Comis. 3;N",             //39
                    "ab80rep4.ab80codigo;Representante 4;N",   //40
                    "aa80rep4.aa80na;Nome Representante 4;N",  //41
                    "ea01txcomis4;Tx. Comis. 4;N",             //42
                    "ea01cancdata;Data Cancelamento;N",        //43
                    "ab19cancmotivo.ab19codigo;Motivo Cancelamento;N",//44
                    "ab19cancmotivo.ab19descr;Descr. Motivo Cancelamento;N",//45
                    "ea01cancobs;Obs. Cancelamento;N",        	//46
                    "ea01atreldata;Data Atrelamento;N",        //47
                    "ab15atreltipo.ab15codigo;Documento Atrelador;N",//48
                    "ab15tipo.ab15nome;Descrição Documento Atrelador;N",//49
                    "ea01atrelnum;Número Doc. Atrelador;N",    //50
                    "ea01aprovdata;Data Aprovação;N",          //51
                    "ea01idmemis;Impressão Doc. Aux. pelo IDM;N",//52
                    "ea01marca;Marca;N",                       //53
                    "ea01numero;Número;N",                     //54
                    "ea01especie;Espécie;N",				   //55
                    "ea01obs1;Obs. Inf. Cadastrais;N", 	   //56
                    "ea01obs2;Obs. Inf. Documento;N",          //57
                    "ea01obs3;Obs. Controlada pelo Sistema;N", //58
                    "aa70codigo;Moeda Estrangeira;N", 		   //59
                    "aa70nome;Descr. Moeda Estrangeira;N", 	   //60
                    "ea01chavenfe;Chave NF Eletrônica;N", 	   //61
                    "ab19sitdoc.ab19codigo;Situação Doc;N",     //62
                    "ab19sitdoc.ab19descr;Descr. Situação Doc;N",     //63
                    "ab19devmotivo.ab19codigo;Motivo Devolução;N",//64
                    "ab19devmotivo.ab19descr;Descr. Motivo Devolução;N",//65
                    "ea01ecfserie;Núm Série Fabr ECF;N",       //66
                    "ea01ecfcaixa;Núm Caixa ECF;N", 		   //67
                    "ea30coo;Número Redução Z;N", 			   //68
                    "ea01codconsumo;Cód. Clas. Consumo Energia e Gás;N",//69
                    "ab19cgps.ab19codigo;Cód. Pag. GPS;N",//70
                    "ab19cgps.ab19descr;Descr. Cód. Pag. GPS;N",//71
                    "ea01sce;SCE;N",//72
                    "ea01imprdtes;Imprime Data Entrada/Saída;N",//73
                    "ea01emisdoc;Emissão do Documento;N",				   				//74
                    "ea01emisfat;Emissão da Fatura;N", 								    //75
                    "ea01emisoe;Emissão da Ordem de Expedição;N",    //76
                    "ea01emisrot;Emissão de Rótulos;N",  		   					  //77
                    "ea01ls;Emissão do Livro de Serviço;N",	  							  //78
                    "ea01slf;SLF;N",			 		    //79
                    "ea01scf;SCF;N",  								   				   				//80
                    "ea01scc;SCC;N",   //81
                    "ea01sgc;SGC;N",  					 		       //82
                    "ea01sgtir;SGT IR;N",	        				        //83
                    "ea01si;Solicitação de Itens no SCV;N",    //84
                    "ea01pedatend;Atendimento do Pedido;N",            //85
                    "ea01nfp;NF Paulitsta;N",					   //86
                    "ea01descrdesc;Descrição do Desconto;N",		   //87
                    "ab80despacho.ab80codigo;Transp Despacho;N",
                    "aa80despacho.aa80na;Nome Transp Despacho;N",
                    "ea012endereco;Endereço;N",
                    "ea012numero;Núm End.;N",
                    "ea012complem;Complemento;N",
                    "ea012bairro;Bairro;N",
                    "aa62cepDoc.aa62cep;CEP;N",
                    "aa601municipio.aa601nome;Município Entidade;N",
                    "aa60estado.aa60uf;UF Entidade;N",
                    "ab80Entrega.ab80codigo;Cód Ent. Entrega;N",
                    "aa80Entrega.aa80na;NA Ent. Entrega;N",
                    "ea012eendereco;End. Entrega;N",
                    "ea012ecomplem;Complem. Entrega;N",
                    "ea012enumero;Núm Entrega;N",
                    "ea012ebairro;Bairro Entrega;N",
                    "aa601Entrega.aa601nome;Município Entrega;N",
                    "aa60Entrega.aa60uf;UF Entrega;N",
                    "aa64Entrega.aa64nome;Região Entrega;N",
                    "aa62Entrega.aa62cep;CEP Entrega;N",
                    "ea012eni;Núm Inscr Entrega;N",
                    "ea012eie;Inscr Est Entrega;N",
                    "aa30user;Usuário Inclusão;N",
                    "aa30nome;Nome Usuário Inc;N",//110
                    "ea01dtinc;Data Inc;N",//111
                    "ea01horainc;Hora Inc;N"//112
                },
                "INNER JOIN Ab15 ab15tipo ON ea01tipo = ab15tipo.ab15id " +
                "INNER JOIN Ab18 ON ea01pcd = ab18id " +
                "INNER JOIN Ab80 ab80entidade ON ea01ent = ab80entidade.ab80id " +
                "INNER JOIN Aa80 aa80entidade ON ab80entidade.ab80ent = aa80entidade.aa80id " +
                "LEFT JOIN Ab80 ab80rep0 ON ea01rep0 = ab80rep0.ab80id " +
                "LEFT JOIN Aa80 aa80rep0 ON ab80rep0.ab80ent = aa80rep0.aa80id " +
                "LEFT JOIN Ab80 ab80rep1 ON ea01rep1 = ab80rep1.ab80id " +
                "LEFT JOIN Aa80 aa80rep1 ON ab80rep1.ab80ent = aa80rep1.aa80id " +
                "LEFT JOIN Ab80 ab80rep2 ON ea01rep2 = ab80rep2.ab80id " +
                "LEFT JOIN Aa80 aa80rep2 ON ab80rep2.ab80ent = aa80rep2.aa80id " +
                "LEFT JOIN Ab80 ab80rep3 ON ea01rep3 = ab80rep3.ab80id " +
                "LEFT JOIN Aa80 aa80rep3 ON ab80rep3.ab80ent = aa80rep3.aa80id " +
                "LEFT JOIN Ab80 ab80rep4 ON ea01rep4 = ab80rep4.ab80id " +
                "LEFT JOIN Aa80 aa80rep4 ON ab80rep4.ab80ent = aa80rep4.aa80id " +
                "LEFT JOIN Ab60 ON ea01tabpreco = ab60id " +
                "LEFT JOIN Ab31 ON ea01condpgto = ab31id " +
                "LEFT JOIN Ab15 ab15viapgto ON ea01viapgto = ab15viapgto.ab15id " +
                "LEFT JOIN Ab19 ab19cancmotivo ON ea01cancmotivo = ab19cancmotivo.ab19id " +
                "LEFT JOIN Ab15 ab15atreltipo ON ea01atreltipo = ab15atreltipo.ab15id " +
                "LEFT JOIN Aa70 ON ea01moeda = aa70id " +
                "LEFT JOIN Ab19 ab19sitdoc ON ea01sitdoc = ab19sitdoc.ab19id " +
                "LEFT JOIN Ab19 ab19devmotivo ON ea01devmotivo = ab19devmotivo.ab19id " +
                "LEFT JOIN Ea30 ON ea01reducaoz = ea30id " +
                "LEFT JOIN Ab19 ab19cgps ON ea01cgps = ab19cgps.ab19id " +
                "INNER JOIN Ea012 ON ea012doc = ea01id " +
                "LEFT JOIN Ab80 ab80despacho ON ea012despacho = ab80despacho.ab80id " +
                "LEFT JOIN Aa80 aa80despacho ON ab80despacho.ab80ent = aa80despacho.aa80id " +
                "LEFT JOIN Aa601 aa601municipio ON aa601municipio.aa601id = ea012municipio " +
                "LEFT JOIN Aa60 aa60estado ON aa60estado.aa60id = aa601municipio.aa601uf " +
                "LEFT JOIN Aa62 aa62cepDoc ON ea012cep = aa62cepDoc.aa62id " +
                "LEFT JOIN Ab80 ab80Entrega ON ea012eent = ab80Entrega.ab80id " +
                "LEFT JOIN Aa80 aa80Entrega ON ab80Entrega.ab80ent = aa80Entrega.aa80id " +
                "LEFT JOIN Aa601 aa601Entrega ON ea012emunicipio = aa601Entrega.aa601id " +
                "LEFT JOIN Aa64 aa64Entrega ON ea012eregiao = aa64Entrega.aa64id " +
                "LEFT JOIN Aa62 aa62Entrega ON ea012ecep = aa62Entrega.aa62id " +
                "LEFT JOIN Aa60 aa60Entrega ON aa601Entrega.aa601uf = aa60Entrega.aa60id " +
                "LEFT JOIN Aa30 ON ea01uinc = aa30id "
        );

        this.setTitle("SCV3001 - Pedidos");
        initComponents();
    }

    public SCV3001(JDialog parent) {
        super(
                parent,
                new Ea01(),
                new String[]{},
                new String[]{
                    "ea01oper;Operação;C",                     //0
                    "ea01tipooper;Tipo da Operação;C",         //1
                    "ab15tipo.ab15codigo;Tipo do Documento;C", //2
                    "ab15tipo.ab15nome;Descrição Documento;N", //3
                    "ea01num;Número Doc;C",                    //4
                    "ea01serie;Série;N",                       //5
                    "ea01dtemis;Data Emissão;N",               //6
                    "ea01emissao;Emissão;N",                   //7
                    "ea01dtes;Data Entrada/Saída;N",           //8
                    "ea01hres;Hora Entrada/Saída;N",           //9
                    "ea01dtentrega;Data Entrega;N",			   //10
                    "ab18codigo;Param. Cálculo;N",			   //11
                    "ab18descr;Descr. Param. Cálculo;N",       //12
                    "ea01cfop;Lista de CFOP;N",				   //13
                    "ea01natoper;Natureza da Operação;N",      //14
                    "ab80entidade.ab80codigo;Entidade;N",      //15
                    "aa80entidade.aa80na;Nome Abreviado;N",    //16
                    "aa80entidade.aa80nome;Nome Completo;N",   //17
                    "aa80entidade.aa80ni;Inscrição;N",         //18
                    "ea01tipoent;Tipo Entidade;N",			   //19
                    "ea01alc;Operação ALC;N",				   //20
                    "ea01iest;Inscr. Est. Subst. Trib.;N",     //21
                    "ab60codigo;Tab. Preço;N",                 //22
                    "ab60descr;Descr. Tab. Preço;N",           //23
                    "ab31codigo;Cond. Pgto;N",                 //24
                    "ab31nome;Nome. Cond. Pgto;N",             //25
                    "ab15viapgto.ab15codigo;Via Pgto;C",       //26
                    "ab15viapgto.ab15nome;Descrição Via Pgto;N",//27
                    "ab80rep0.ab80codigo;Representante 0;N",   //28
                    "aa80rep0.aa80na;Nome Representante 0;N",  //29
                    "ea01txcomis0; Tx. Comis. 0;N",            //30
                    "ab80rep1.ab80codigo;Representante 1;N",   //31
                    "aa80rep1.aa80na;Nome Representante 1;N",  //32
                    "ea01txcomis1;Tx. Comis. 1;N",             //33
                    "ab80rep2.ab80codigo;Representante 2;N",   //34
                    "aa80rep2.aa80na;Nome Representante 2;N",  //35
                    "ea01txcomis2;Tx. Comis. 2;N",             //36
                    "ab80rep3.ab80codigo;Representante 3;N",   //37
                    "aa80rep3.aa80na;Nome Representante 3;N",  //38
                    "ea01txcomis3;Tx. Comis. 3;N",             //39
                    "ab80rep4.ab80codigo;Representante 4;N",   //40
                    "aa80rep4.aa80na;Nome Representante 4;N",  //41
                    "ea01txcomis4;Tx. Comis. 4;N",             //42
                    "ea01cancdata;Data Cancelamento;N",        //43
                    "ab19cancmotivo.ab19codigo;Motivo Cancelamento;N",//44
                    "ab19cancmotivo.ab19descr;Descr. Motivo Cancelamento;N",//45
                    "ea01cancobs;Obs. Cancelamento;N",        	//46
                    "ea01atreldata;Data Atrelamento;N",        //47
                    "ab15atreltipo.ab15codigo;Documento Atrelador;N",//48
                    "ab15tipo.ab15nome;Descrição Documento Atrelador;N",//49
                    "ea01atrelnum;Número Doc. Atrelador;N",    //50
                    "ea01aprovdata;Data Aprovação;N",          //51
                    "ea01idmemis;Impressão Doc. Aux. pelo IDM;N",//52
                    "ea01marca;Marca;N",                       //53
                    "ea01numero;Número;N",                     //54
                    "ea01especie;Espécie;N",				   //55
                    "ea01obs1;Obs. Inf. Cadastrais;N", 	   //56
                    "ea01obs2;Obs. Inf. Documento;N",          //57
                    "ea01obs3;Obs. Controlada pelo Sistema;N", //58
                    "aa70codigo;Moeda Estrangeira;N", 		   //59
                    "aa70nome;Descr. Moeda Estrangeira;N", 	   //60
                    "ea01chavenfe;Chave NF Eletrônica;N", 	   //61
                    "ab19sitdoc.ab19codigo;Situação Doc;N",     //62
                    "ab19sitdoc.ab19descr;Descr. Situação Doc;N",     //63
                    "ab19devmotivo.ab19codigo;Motivo Devolução;N",//64
                    "ab19devmotivo.ab19descr;Descr. Motivo Devolução;N",//65
                    "ea01ecfserie;Núm Série Fabr ECF;N",       //66
                    "ea01ecfcaixa;Núm Caixa ECF;N", 		   //67
                    "ea30coo;Número Redução Z;N", 			   //68
                    "ea01codconsumo;Cód. Clas. Consumo Energia e Gás;N",//69
                    "ab19cgps.ab19codigo;Cód. Pag. GPS;N",//70
                    "ab19cgps.ab19descr;Descr. Cód. Pag. GPS;N",//71
                    "ea01sce;SCE;N",//72
                    "ea01imprdtes;Imprime Data Entrada/Saída;N",//73
                    "ea01emisdoc;Emissão do Documento;N",				   				//74
                    "ea01emisfat;Emissão da Fatura;N", 								    //75
                    "ea01emisoe;Emissão da Ordem de Expedição;N",    //76
                    "ea01emisrot;Emissão de Rótulos;N",  		   					  //77
                    "ea01ls;Emissão do Livro de Serviço;N",	  							  //78
                    "ea01slf;SLF;N",			 		    //79
                    "ea01scf;SCF;N",  								   				   				//80
                    "ea01scc;SCC;N",   //81
                    "ea01sgc;SGC;N",  					 		       //82
                    "ea01sgtir;SGT IR;N",	        				        //83
                    "ea01si;Solicitação de Itens no SCV;N",    //84
                    "ea01pedatend;Atendimento do Pedido;N",            //85
                    "ea01nfp;NF Paulitsta;N",					   //86
                    "ea01descrdesc;Descrição do Desconto;N",		   //87
                    "ab80despacho.ab80codigo;Transp Despacho;N",
                    "aa80despacho.aa80na;Nome Transp Despacho;N",
                    "ea012endereco;Endereço;N",
                    "ea012numero;Núm End.;N",
                    "ea012complem;Complemento;N",
                    "ea012bairro;Bairro;N",
                    "aa62cepDoc.aa62cep;CEP;N",
                    "aa601municipio.aa601nome;Município Entidade;N",
                    "aa60estado.aa60uf;UF Entidade;N",
                    "ab80Entrega.ab80codigo;Cód Ent. Entrega;N",
                    "aa80Entrega.aa80na;NA Ent. Entrega;N",
                    "ea012eendereco;End. Entrega;N",
                    "ea012ecomplem;Complem. Entrega;N",
                    "ea012enumero;Núm Entrega;N",
                    "ea012ebairro;Bairro Entrega;N",
                    "aa601Entrega.aa601nome;Município Entrega;N",
                    "aa60Entrega.aa60uf;UF Entrega;N",
                    "aa64Entrega.aa64nome;Região Entrega;N",
                    "aa62Entrega.aa62cep;CEP Entrega;N",
                    "ea012eni;Núm Inscr Entrega;N",
                    "ea012eie;Inscr Est Entrega;N",
                    "aa30user;Usuário Inclusão;N",
                    "aa30nome;Nome Usuário Inc;N",
                    "ea01dtinc;Data Inc;N",
                    "ea01horainc;Hora Inc;N"
                },
                "INNER JOIN Ab15 ab15tipo ON ea01tipo = ab15tipo.ab15id " +
                "INNER JOIN Ab18 ON ea01pcd = ab18id " +
                "INNER JOIN Ab80 ab80entidade ON ea01ent = ab80entidade.ab80id " +
                "INNER JOIN Aa80 aa80entidade ON ab80entidade.ab80ent = aa80entidade.aa80id " +
                "LEFT JOIN Ab80 ab80rep0 ON ea01rep0 = ab80rep0.ab80id " +
                "LEFT JOIN Aa80 aa80rep0 ON ab80rep0.ab80ent = aa80rep0.aa80id " +
                "LEFT JOIN Ab80 ab80rep1 ON ea01rep1 = ab80rep1.ab80id " +
                "LEFT JOIN Aa80 aa80rep1 ON ab80rep1.ab80ent = aa80rep1.aa80id " +
                "LEFT JOIN Ab80 ab80rep2 ON ea01rep2 = ab80rep2.ab80id " +
                "LEFT JOIN Aa80 aa80rep2 ON ab80rep2.ab80ent = aa80rep2.aa80id " +
                "LEFT JOIN Ab80 ab80rep3 ON ea01rep3 = ab80rep3.ab80id " +
                "LEFT JOIN Aa80 aa80rep3 ON ab80rep3.ab80ent = aa80rep3.aa80id " +
                "LEFT JOIN Ab80 ab80rep4 ON ea01rep4 = ab80rep4.ab80id " +
                "LEFT JOIN Aa80 aa80rep4 ON ab80rep4.ab80ent = aa80rep4.aa80id " +
                "LEFT JOIN Ab60 ON ea01tabpreco = ab60id " +
                "LEFT JOIN Ab31 ON ea01condpgto = ab31id " +
                "LEFT JOIN Ab15 ab15viapgto ON ea01viapgto = ab15viapgto.ab15id " +
                "LEFT JOIN Ab19 ab19cancmotivo ON ea01cancmotivo = ab19cancmotivo.ab19id " +
                "LEFT JOIN Ab15 ab15atreltipo ON ea01atreltipo = ab15atreltipo.ab15id " +
                "LEFT JOIN Aa70 ON ea01moeda = aa70id " +
                "LEFT JOIN Ab19 ab19sitdoc ON ea01sitdoc = ab19sitdoc.ab19id " +
                "LEFT JOIN Ab19 ab19devmotivo ON ea01devmotivo = ab19devmotivo.ab19id " +
                "LEFT JOIN Ea30 ON ea01reducaoz = ea30id " +
                "LEFT JOIN Ab19 ab19cgps ON ea01cgps = ab19cgps.ab19id " +
                "INNER JOIN Ea012 ON ea012doc = ea01id " +
                "LEFT JOIN Ab80 ab80despacho ON ea012despacho = ab80despacho.ab80id " +
                "LEFT JOIN Aa80 aa80despacho ON ab80despacho.ab80ent = aa80despacho.aa80id " +
                "LEFT JOIN Aa601 aa601municipio ON aa601municipio.aa601id = ea012municipio " +
                "LEFT JOIN Aa60 aa60estado ON aa60estado.aa60id = aa601municipio.aa601uf " +
                "LEFT JOIN Aa62 aa62cepDoc ON ea012cep = aa62cepDoc.aa62id " +
                "LEFT JOIN Ab80 ab80Entrega ON ea012eent = ab80Entrega.ab80id " +
                "LEFT JOIN Aa80 aa80Entrega ON ab80Entrega.ab80ent = aa80Entrega.aa80id " +
                "LEFT JOIN Aa601 aa601Entrega ON ea012emunicipio = aa601Entrega.aa601id " +
                "LEFT JOIN Aa64 aa64Entrega ON ea012eregiao = aa64Entrega.aa64id " +
                "LEFT JOIN Aa62 aa62Entrega ON ea012ecep = aa62Entrega.aa62id " +
                "LEFT JOIN Aa60 aa60Entrega ON aa601Entrega.aa601uf = aa60Entrega.aa60id " +
                "LEFT JOIN Aa30 ON ea01uinc = aa30id "
        );

        this.setModal(true);
        this.setTitle("SCV3001 - Pedidos");
        initComponents();

        construtor(false);
    }
}
